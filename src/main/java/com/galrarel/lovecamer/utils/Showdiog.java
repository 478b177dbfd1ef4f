/*
 * Builds and shows the app's modal pop-ups: content-warning notices, reward and VIP prompts,
 * permission explanations, a countdown, delete and success confirmations, the agreement check, and
 * network notices. Each show method inflates its own layout, wires its buttons, builds an
 * AlertDialog with the TransparentDialog style and stores it in the shared alertDialog field
 * before showing it. Button handlers and closedialog dismiss whatever dialog that field holds when
 * they run. Callers get choices back through OnClickListeners, whose determine and onCancel
 * meanings differ from dialog to dialog. Some buttons also finish the calling Activity or start
 * WebViewActivity or MembernewActivity.
 */
package com.galrarel.lovecamer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.view.main.activity.WebViewActivity;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the most recent dialog and the countdown value, so each instance tracks one dialog at a
 * time.
 */
public class Showdiog {
    /**
     * Every show method replaces this reference, and the click handlers read it only when a click
     * happens. A handler on an older dialog therefore dismisses the newest dialog created by this
     * instance, not its own.
     */
    private AlertDialog alertDialog;
    /**
     * Seconds left in shownocountdowntime, stored on the instance so the timer's posted runnables
     * can decrement it.
     */
    int i = 0;

    /**
     * Shows a non-cancelable notice that embeds the flagged words in its message and closes itself
     * after about five seconds.
     */
    public void showtishici(Context context, String backname) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread with a Looper, normally the main thread.
        Handler mHandler = new Handler();
        View showView = View.inflate(context, R.layout.dialog_tishici, null);
        TextView content = showView.findViewById(R.id.content);
        // backname is inserted between the full-width brackets, so the user sees exactly which
        // words were flagged.
        content.setText("按照相关规定，您输入的文案经腾讯云内容安全检测疑似包含敏感字眼（" + backname + "），" +
                "请进行修改，如有疑问可联系客服邮箱");
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        // With back-press and outside-tap cancelling disabled, the delayed dismiss below is the
        // only way this dialog closes.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // After 5000 ms the inner post runs on the same Handler's thread and dismisses whatever
        // alertDialog holds at that moment.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        alertDialog.dismiss();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Shows non-cancelable agreement text passed in as xieyi. Both close and agree only dismiss,
     * so the caller gets no signal about which one was tapped.
     */
    public void shownotice(Activity context, String xieyi) {
        View showView = View.inflate(context, R.layout.dialog_notice, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(xieyi);
        // The listeners are attached before alertDialog is assigned, which works because the field
        // is read only when a click arrives.
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Reward dialog for an Activity. Cancel also finishes that Activity, while agree only
     * dismisses and leaves the user on the current screen.
     */
    public void showgetrewardvip(Activity context, String name) {
        View showView = View.inflate(context, R.layout.dialog_getreward, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(name);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Finishing the Activity after dismissing keeps the dialog's window from outliving
                // its host.
                context.finish();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Same layout and text as showgetrewardvip, but it takes any Context and both buttons only
     * dismiss, so nothing is finished.
     */
    public void showgetreward(Context context, String name) {
        View showView = View.inflate(context, R.layout.dialog_getreward, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(name);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Ad prompt. str is the message and str1 the confirm button label. Cancel calls onCancel
     * before dismissing, and confirm dismisses before calling determine.
     */
    public void showadtishi(Context context, String str, String str1, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_adtishi, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(str);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel runs while the dialog is still showing, so a callback that opens
                // another dialog through this instance replaces alertDialog, and the next line
                // then dismisses that new dialog.
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        TextView agree = showView.findViewById(R.id.agree);
        agree.setText(str1);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means a determine callback that shows a new dialog through this
                // instance can safely overwrite alertDialog.
                alertDialog.dismiss();
                onClickListeners.determine();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a non-cancelable countdown that writes the seconds left into timetext and closes
     * itself when the count reaches zero.
     */
    public void shownocountdowntime(Context context, int time) {
        // This Handler is bound to the caller's thread. The Timer runs on its own background
        // thread, so each tick is posted back here before it touches the TextView.
        Handler mHandler = new Handler();
        View showView = View.inflate(context, R.layout.dialog_countdowntime, null);
        TextView timetext = showView.findViewById(R.id.timetext);
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        // Only i == 0 stops the countdown, so time must be positive for the dialog to close
        // itself. Because i is an instance field, a second countdown on the same instance shares
        // and overwrites it.
        i = time;
        Timer timer = new Timer();
        // The first tick comes after 10 ms and later ticks every 1000 ms. With time = 3 the label
        // shows 2秒, 1秒, 0秒, then dismisses at about 2.01 s, so the first value shown is time - 1.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The decrement runs on the Handler's thread rather than the Timer thread,
                        // so every read and write of i happens on one thread.
                        i--;
                        timetext.setText(i + "秒");
                        Log.d("print", getClass().getSimpleName() + ">>>>--------i----->" + i);
                        // Cancelling the Timer here stops its thread. Without it, ticks would keep
                        // posting and drive i below zero.
                        if (i == 0) {
                            i = 0;
                            alertDialog.dismiss();
                            timer.cancel();
                        }
                    }
                });
            }
        }, 10, 1000);
    }

    /**
     * Shows the given name with cancel and agree buttons that both only dismiss, returning nothing
     * to the caller.
     */
    public void showsize(Context context, String name) {
        View showView = View.inflate(context, R.layout.dialog_seize, null);
        TextView textname = showView.findViewById(R.id.textname);
        textname.setText(name);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Delete confirmation with fixed text. Only the agree button notifies the caller, and it does
     * so through onCancel, not determine.
     */
    public void showdelete(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_delete, null);
        TextView textname = showView.findViewById(R.id.textname);
        textname.setText("您是否确认删除文件，删除后将无法恢复.");
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Callers put their delete action in onCancel, which runs before the dialog
                // closes.
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Success dialog. Cancel maps to onCancel and agree to determine, and each callback runs
     * before the dismiss.
     */
    public void showsuccess(Context context, int type, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_makesuccess, null);
        ImageView diotextimage = showView.findViewById(R.id.diotextimage);
        // Only type 2 swaps in the recording image. Any other value keeps the image set by the
        // layout.
        if (type == 2) {
            diotextimage.setImageResource(R.drawable.icon_diotextluxiang);
        }
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Audio-permission explanation. Cancel calls onCancel and agree calls determine, each before
     * dismissing, so the caller decides whether to request the permission.
     */
    public void showpermissionAUDIO(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_audio, null);
        TextView content = showView.findViewById(R.id.content);
        TextView title = showView.findViewById(R.id.title);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Location-permission explanation with the same button-to-callback mapping as the audio
     * dialog: cancel to onCancel, agree to determine.
     */
    public void showpermissionlocation(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_location, null);
        TextView content = showView.findViewById(R.id.content);
        TextView title = showView.findViewById(R.id.title);

        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a no-network message built from the given text. It has no buttons and cannot be
     * cancelled, so it stays open until closedialog is called or another dismiss reaches it.
     */
    public void shownowifitime(Context context, String time) {
        Handler mHandler = new Handler();
        View showView = View.inflate(context, R.layout.dialog_nonet, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(time);
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the agreement prompt with tappable user agreement and privacy policy links. Here the
     * cancel view triggers determine() and the agree view triggers onCancel(), so callers must map
     * their handling to that order.
     */
    public void showagreecheck(Context context, OnClickListeners onClickListeners) {
        Log.d("print", getClass().getSimpleName() + ">>>>-----showagreecheck-------->");
        View showView = View.inflate(context, R.layout.dialog_agreecheck, null);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        TextView content = showView.findViewById(R.id.content);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Span offsets are counted in UTF-16 units. In this string the ASCII '<' sits at index 28,
        // so 29 to 33 covers the four characters 用户协议 and 36 to 40 covers 隐私政策. Any edit to this
        // text needs those offsets recomputed.
        String str = "您好，为了更好的保障您的合法权益，请您阅读并同意以下协议<用户协议>和<隐私政策>";
        sp.append(str);

        // Tapping the first link opens WebViewActivity with a title extra and the user agreement
        // URL read from the string resources.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", context.getString(R.string.userPolicy));
                context.startActivity(intent);
            }
        }, 29, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(sp);

        // The second link does the same for the privacy policy, taking its URL from
        // R.string.privacyPolicy.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", context.getString(R.string.privacyPolicy));
                context.startActivity(intent);
            }
        }, 36, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(sp);

        // Colours the user agreement range with the app theme colour so it reads as a link, using
        // the same offsets as its ClickableSpan.
        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorapptheme)), 29, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(sp);

        sp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorapptheme)), 36, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(sp);

        // A fully transparent highlight colour hides the background box that LinkMovementMethod
        // draws over a link while it is pressed.
        content.setHighlightColor(Color.parseColor("#00000000"));
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a dialog titled with the given text and a single agree button that dismisses it.
     * Unlike most dialogs here, it can be closed with back or an outside tap.
     */
    public void showontrialmess(Activity activity, String type) {
        // Showing a dialog window for a destroyed or finishing Activity fails, so in those cases,
        // or when activity is null, nothing is shown and alertDialog keeps its old value.
        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            View showView = LayoutInflater.from(activity).inflate(R.layout.dialog_ontrial, null);
            TextView title = showView.findViewById(R.id.titletext);
            title.setText(type);
            showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            alertDialog = new AlertDialog.Builder(activity, R.style.TransparentDialog)
                    .setView(showView)
                    .create();
            alertDialog.show();
        }
    }

    /**
     * No-Wi-Fi notice whose only button dismisses it. It cannot be cancelled by back or an outside
     * tap.
     */
    public void shownowifi(Context context) {
        View showView = View.inflate(context, R.layout.dialog_nowifi, null);
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * External-storage permission explanation. Cancel calls onCancel and agree calls determine,
     * each before the dismiss.
     */
    public void showpermissionexternal(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_external, null);
        TextView content = showView.findViewById(R.id.content);
        TextView title = showView.findViewById(R.id.title);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * VIP ad prompt. flag controls whether the close icon is shown. Close only dismisses, feeduse
     * dismisses and then calls determine, and agree opens MembernewActivity.
     */
    public void showdiogvipad(Activity context, OnClickListeners onClickeditListeners, boolean flag) {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_openvipbackad, null);
        ImageView close = showView.findViewById(R.id.close);
        // With flag false the close icon is GONE and the dialog cannot be cancelled, so the user
        // must choose feeduse or agree.
        if (flag) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Dismiss runs before determine so the callback can show a new dialog through this
        // instance without having it dismissed right away.
        showView.findViewById(R.id.feeduse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onClickeditListeners.determine();
            }
        });
        // The membership screen is started from the passed Activity, which stays open underneath
        // it.
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                context.startActivity(new Intent(context, MembernewActivity.class));
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * VIP prompt without a free option. Close only dismisses, and agree dismisses and then opens
     * MembernewActivity.
     */
    public void showdiogvip(Activity context) {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_openvipback, null);
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                context.startActivity(new Intent(context, MembernewActivity.class));
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Member-retention dialog. The closes icon, visible only when flag is true, dismisses and
     * finishes the Activity. The view with id close calls determine, and agree calls onCancel,
     * each after dismissing.
     */
    public void showdiogvipbackad(Activity context, OnClickListeners onClickeditListeners, boolean flag) {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_memberbackad, null);
        ImageView closes = showView.findViewById(R.id.closes);
        if (flag) {
            closes.setVisibility(View.VISIBLE);
        } else {
            closes.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE, but a gone view receives no taps.
        closes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                context.finish();
            }
        });
        // The close id here is a separate view from the closes icon, and it reports determine
        // rather than finishing.
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onClickeditListeners.determine();
            }
        });
        // This agree button reports through onCancel, so the caller's handling for agree belongs
        // there.
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onClickeditListeners.onCancel();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Retention dialog where close dismisses and finishes the Activity, and agree only dismisses
     * so the user stays. The listener argument is not called.
     */
    public void showdiogvipback(Activity context, OnClickListeners onClickeditListeners) {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_memberback, null);
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                context.finish();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Like showdiogvipback, but the title quotes a discount amount, and close finishes the
     * Activity.
     */
    public void showdiogvipbacks(Activity context, OnClickListeners onClickeditListeners) {
        View showView = LayoutInflater.from(context).inflate(R.layout.dialog_memberbacks, null);
        showView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                context.finish();
            }
        });
        TextView titletext = showView.findViewById(R.id.titletext);
        // The amount is read from SharedUtil under the key "301str" and placed between 确定放弃 and
        // 元优惠吗？, so the title shows whatever is stored there when the dialog opens.
        titletext.setText("确定放弃" + SharedUtil.getString("301str") + "元优惠吗？");
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Camera-permission explanation. Cancel calls onCancel and agree calls determine, each before
     * dismissing.
     */
    public void showpermissioncamera(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_cameraps, null);
        TextView content = showView.findViewById(R.id.content);
        TextView title = showView.findViewById(R.id.title);
        showView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.determine();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows the given feedback text with one agree button. That button reports through onCancel
     * and then dismisses, and back or an outside tap cannot close the dialog.
     */
    public void showfeedback(Context context, String name, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_feedback, null);
        TextView content = showView.findViewById(R.id.content);
        content.setText(name);
        showView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Single-button link dialog whose button label is name. Tapping it calls onCancel and then
     * dismisses.
     */
    public void showloadlink(Context context, String name, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_loadlink, null);
        TextView agree = showView.findViewById(R.id.agree);
        agree.setText(name);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        // setCancelable is not called here, so back or an outside tap closes the dialog without
        // calling onCancel.
        alertDialog.show();
    }

    /**
     * Outside-working-hours notice for link loading. Its button calls onCancel and then dismisses,
     * and it is also cancelable by back or an outside tap without any callback.
     */
    public void showloadlinknoworktime(Context context, OnClickListeners onClickListeners) {
        View showView = View.inflate(context, R.layout.dialog_loadnoworktime, null);
        TextView agree = showView.findViewById(R.id.agree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListeners.onCancel();
                alertDialog.dismiss();
            }
        });
        alertDialog = new AlertDialog.Builder(context, R.style.TransparentDialog)
                .setView(showView)
                .create();
        alertDialog.show();
    }

    /**
     * 关闭弹窗
     */
    public void closedialog() {
        // Dismisses only the dialog currently held in the field. If nothing was shown yet, the
        // field is null and the call does nothing.
        if (null != alertDialog) {
            alertDialog.dismiss();
        }
    }

    /**
     * Two-way result callback for these dialogs. Which button fires determine and which fires
     * onCancel is set per method, so check each method before wiring a caller.
     */
    public interface OnClickListeners {
        void determine();

        void onCancel();
    }

    /**
     * Single callback that carries a String name.
     */
    public interface OnClickeditListeners {
        void onedit(String name);
    }
}
