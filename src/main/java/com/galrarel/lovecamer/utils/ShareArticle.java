package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.galrarel.lovecamer.R;

/**
 * 分享好友: hands the invitation link, which the profile fetch stores under "InvitationUrl", to the
 * system share sheet.
 */
public class ShareArticle {

    public void showDialog(Activity activity) {
        String url = SharedUtil.getString("InvitationUrl");
        // The link arrives with the profile of a logged-in user; before that there is none.
        if (url == null) {
            Toast.makeText(activity, "暂无分享链接，请登录后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + url);
        activity.startActivity(Intent.createChooser(intent, "分享好友"));
    }
}
