/*
 * Displays a countdown to an absolute time in two-digit hour, minute and second fields inflated
 * from view_countdownspink. setlongtime saves the target in epoch milliseconds and starts a single
 * CountDownTimer that fires every second. Attaching to a window reruns setlongtime with the saved
 * target, and detaching cancels and drops the timer, so counting resumes toward that target after
 * re-attachment. A target that has already passed starts no timer and leaves the fields unchanged.
 */
package com.galrarel.lovecamer.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrarel.lovecamer.R;

public class CountdownspinkView extends FrameLayout {

    private TextView hourid,minuteid,secondid;
    /**
     * Target time in epoch milliseconds; while it is still 0, the attach-time setlongtime call
     * returns immediately.
     */
    private long time=0L;
    public CountdownspinkView(@NonNull Context context) {
        this(context, null);
    }

    public CountdownspinkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownspinkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_countdownspink,this,true);
        hourid=findViewById(R.id.hourid);
        minuteid=findViewById(R.id.minuteid);
        secondid=findViewById(R.id.secondid);

    }
    private CountDownTimer  timer;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setlongtime(time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }
    /**
     * Milliseconds remaining until the target; negative once the target has passed.
     */
    public long gettimelong(){
        return time-System.currentTimeMillis();
    }

    public void setlongtime(long time){
        this.time=time;
       if (time-System.currentTimeMillis()<=0)
           return;
       // If a timer already exists it keeps running, so a call with a new target changes only time
       // and gettimelong, not the count on screen.
       if (timer!=null)
           return;
       timer=new CountDownTimer(gettimelong(), 1000) {
           @Override
           public void onTick(long millisUntilFinished) {
               hourid.setText(gethourid(millisUntilFinished));
               minuteid.setText(getminuteid(millisUntilFinished));
               secondid.setText(getsecondid(millisUntilFinished));

           }

           @Override
           public void onFinish() {


                hourid.setText("00");
                hourid.setText("00");
                minuteid.setText("00");
                secondid.setText("00");
           }
       };
       timer.start();
    }

    public String gethourid(long millisUntilFinished){
        // No wrap at 24 hours: 90,061,000 ms yields "25", and counts of 100 hours or more print
        // with three digits.
        int hour= (int) (millisUntilFinished/1000/60/60);
        String  houriders;
        if (hour<10){
            houriders="0"+hour;
        }else {
            houriders=""+hour;
        }
        return houriders;
    }
    public String getminuteid(long millisUntilFinished){
        // The seconds past the whole hour are divided by 60: 3,725,000 ms is 3725 s, 125 s past
        // the hour, so the minute reads "02" and the second "05".
        int minute= (int) ((millisUntilFinished/1000)%3600/60);
        String  minuteid;
        if (minute<10){
            minuteid="0"+minute;
        }else {
            minuteid=""+minute;
        }
        return minuteid;
    }

    public String getsecondid(long millisUntilFinished){
        int second= (int) ((millisUntilFinished/1000)%60);
        String  secondid;
        if (second<10){
            secondid="0"+second;
        }else {
            secondid=""+second;
        }
        return secondid;
    }
}
