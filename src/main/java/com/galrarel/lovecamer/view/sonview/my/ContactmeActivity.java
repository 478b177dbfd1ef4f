/*
 * Shows the contact screen laid out in activity_contactme; its only behaviour is the close icon,
 * which finishes the activity and returns the user to the screen that opened it.
 */
package com.galrarel.lovecamer.view.sonview.my;

import android.os.Bundle;
import android.view.View;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;

/**
 * 联系我们: the customer-service mailbox that the app's notices name.
 */
public class ContactmeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactme);
        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
