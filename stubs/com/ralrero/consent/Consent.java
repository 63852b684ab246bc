/*
 * Stand-in for the consent SDK's consent value (the real SDK is not served here): a plain value
 * that ConsentManager hands out and Appodeal.updateConsent takes.
 */
package com.ralrero.consent;

public class Consent {
}
