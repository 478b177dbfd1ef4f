package com.galrarel.lovecamer.wxapi;

import android.widget.Toast;

import com.galrarel.lovecamer.entity.FirstEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of the PayReq that MembernewActivity sends. The result
 * goes on to MembernewActivity as a FirstEvent, whose text holds "success" when the payment went
 * through. The intent is read as in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Sticky, as MembernewActivity subscribes: it removes the event when it takes it.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().postSticky(new FirstEvent("wxpaysuccess"));
            } else {
                EventBus.getDefault().postSticky(new FirstEvent("wxpayfail"));
                Toast.makeText(this, baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
