package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.MemberPricesBean;

/**
 * Bottom sheet where the user picks how to pay for a plan. Only the channels the plan is sold
 * through are shown, each with its own price.
 */
public class Sharepayment {

    public interface OnClicklistener {
        void onClickwx();

        void onClickzfb();

        void onCancel();

        void onClickhfzfb();
    }

    private Dialog dialog;

    public void showDialog(Activity activity, MemberPricesBean.PersonalvipBean infoBean, OnClicklistener onClicklistener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment, null);
        ((TextView) view.findViewById(R.id.daytitle)).setText(infoBean.getDaytitle());
        ((TextView) view.findViewById(R.id.wxprice)).setText("¥" + infoBean.getWxprice());
        ((TextView) view.findViewById(R.id.zfbprice)).setText("¥" + infoBean.getPrice());
        ((TextView) view.findViewById(R.id.hfzfbprice)).setText("¥" + infoBean.getHfzfbprice());
        View wx = view.findViewById(R.id.paywx);
        View zfb = view.findViewById(R.id.payzfb);
        View hfzfb = view.findViewById(R.id.payhfzfb);
        wx.setVisibility(infoBean.isWxStatus() ? View.VISIBLE : View.GONE);
        zfb.setVisibility(infoBean.isZfbStatus() ? View.VISIBLE : View.GONE);
        hfzfb.setVisibility(infoBean.isHfStatus() ? View.VISIBLE : View.GONE);
        // A channel closes the sheet before the caller starts its order, so a failed order leaves
        // no sheet behind.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClicklistener.onClickwx();
            }
        });
        zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClicklistener.onClickzfb();
            }
        });
        hfzfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClicklistener.onClickhfzfb();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog = new Dialog(activity, R.style.BottomDialog);
        // Back, an outside tap and the cancel button all end here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onClicklistener.onCancel();
            }
        });
        dialog.setContentView(view);
        // Full screen width, pinned to the bottom, as the other bottom sheets.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
