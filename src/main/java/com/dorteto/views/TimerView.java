/*
 * Inflates a row of hour, minute and second text fields, each with a plus and a minus button. A
 * press steps its field by one and wraps within 0–23 for hours or 0–59 for minutes and seconds.
 * Values are read through numberOf and written back as two-digit strings. Both constructors call
 * initComponent, which connects all six buttons to one shared listener and keeps the three fields
 * for the getters and setters.
 */
package com.dorteto.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorteto.R;

public class TimerView extends LinearLayout{

    public TimerView(Context context, AttributeSet attrs){
        super(context,attrs);
        initComponent();
    }

    public TimerView(Context context) {
        super(context);
        initComponent();
    }
    private EditText textH,textM,textS;
    private void initComponent(){
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater == null){
                return;
        }

        // Because this view is passed as the root, the inflated children are attached to it, and
        // the returned layout is this view.
        LinearLayout lin = (LinearLayout) inflater.inflate(R.layout.new_widget,this);
        Button plusH = lin.findViewById(R.id.plusH);
        plusH.setOnClickListener(buttonListener);
        Button plusM = lin.findViewById(R.id.plusM);
        plusM.setOnClickListener(buttonListener);
        Button plusS = lin.findViewById(R.id.plusS);
        plusS.setOnClickListener(buttonListener);
        Button minusH = lin.findViewById(R.id.minusH);
        minusH.setOnClickListener(buttonListener);
        Button minusM = lin.findViewById(R.id.minusM);
        minusM.setOnClickListener(buttonListener);
        Button minusS = lin.findViewById(R.id.minusS);
        minusS.setOnClickListener(buttonListener);
         textH = lin.findViewById(R.id.textH);
         textM = lin.findViewById(R.id.textM);
         textS = lin.findViewById(R.id.textS);
    }

    /**
     * Returns the raw text, which may be empty or non-numeric if the user typed it; numberOf turns
     * it into a number.
     */
    public String getTextH(){
        return textH.getText().toString();
    }
    public void setTextH(String text){
         textH.setText(text);
    }

    public String getTextM(){
        return textM.getText().toString();
    }
    public void setTextM(String text){
        textM.setText(text);
    }
    public String getTextS(){
        return textS.getText().toString();
    }
    public void setTextS(String text){
        textS.setText(text);
    }


    /**
     * The number in a field's text. A field that the user has emptied, or that holds no number,
     * counts as 0.
     */
    public static int numberOf(String text) {
        // parseInt accepts a leading sign, so "-5" gives -5, while "7a" or an empty string give 0;
        // "09" gives 9.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One listener serves all six buttons and dispatches on the view id. Field text goes through
     * numberOf, so an emptied field counts as "00".
     */
    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                int viewId = v.getId();
                // Example: "08" becomes 9 and is shown as "09"; "23" becomes 24 and wraps to "00".
                // Typed text out of range, such as "30", also gives 31 and resets to "00".
                if(viewId == R.id.plusH){
                    int value = numberOf(textH.getText().toString())+1;
                    if(value<24){
                        String text = Integer.toString(value);
                        // Values from 0 to 9 get a leading zero so the field always shows two
                        // digits.
                        if(value > 9 ){
                            textH.setText(text);
                        }
                        else{
                            textH.setText("0"+text);
                        }
                    }
                    else{
                        // When the hour wraps, minutes and seconds are reset too, but only if both
                        // are 59. So 23:59:59 becomes 00:00:00, while 23:10:59 becomes 00:10:59.
                        int m = numberOf(textM.getText().toString());
                        int s = numberOf(textS.getText().toString());
                        if(m == 59 && s == 59){
                            textM.setText("00");
                            textS.setText("00");
                        }
                        textH.setText("00");
                    }

                }
                else if(viewId == R.id.plusM){
                    // "59" plus one wraps to "00" without adding to the hour.
                    int value = numberOf(textM.getText().toString())+1;
                    if(value<60){
                        String text = Integer.toString(value);
                        if(value > 9 ){
                            textM.setText(text);
                        }
                        else{
                            textM.setText("0"+text);
                        }
                    }
                    else{
                        textM.setText("00");
                    }
                }
                else if(viewId == R.id.plusS){
                    // Seconds wrap from "59" to "00" the same way, with no carry into the minutes.
                    int value = numberOf(textS.getText().toString())+1;
                    if(value<60){
                        String text = Integer.toString(value);
                        if(value > 9 ){
                            textS.setText(text);
                        }
                        else{
                            textS.setText("0"+text);
                        }
                    }
                    else{
                        textS.setText("00");
                    }
                }
                else if(viewId == R.id.minusH){
                    // "00" or an empty field gives -1 and wraps to "23". A typed "45" only steps
                    // down to "44", because the range is checked only when the value drops below
                    // zero.
                    int value = numberOf(textH.getText().toString())-1;
                    if(value>-1){
                        String text = Integer.toString(value);
                        if(value > 9 ){
                            textH.setText(text);
                        }
                        else{
                            textH.setText("0"+text);
                        }
                    }
                    else{
                        textH.setText("23");
                    }
                }
                else if(viewId == R.id.minusM){
                    // "00" wraps to "59" without taking anything from the hour.
                    int value = numberOf(textM.getText().toString())-1;
                    if(value>-1){
                        String text = Integer.toString(value);
                        if(value > 9 ){
                            textM.setText(text);
                        }
                        else{
                            textM.setText("0"+text);
                        }
                    }
                    else{
                        textM.setText("59");
                    }

                }
                else if(viewId == R.id.minusS){
                    // Seconds wrap from "00" to "59" the same way, with no borrow from the
                    // minutes.
                    int value = numberOf(textS.getText().toString())-1;
                    if(value>-1){
                        String text = Integer.toString(value);
                        if(value > 9 ){
                            textS.setText(text);
                        }
                        else{
                            textS.setText("0"+text);
                        }
                    }
                    else{
                        textS.setText("59");
                    }
                }

        }
    };
}
