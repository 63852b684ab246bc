package com.ralrero.consent.manager;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }
        public static final int stack_consent_form_close_btn_background_color = 2131099881;
        public static final int stack_consent_form_close_btn_main_color = 2131099882;
    }

    public static final class string {
        private string() {
        }
        public static final int stack_consent_form_close_btn = 2131755194;
    }

    public static final class style {
        private style() {
        }
        public static final int Theme_StackConsentManagerDialogActivity = 2131821019;
    }
}
