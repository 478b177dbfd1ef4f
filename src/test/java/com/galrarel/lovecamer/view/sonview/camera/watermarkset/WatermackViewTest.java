/*
 * Checks that WatermackView.updeteview inflates the layout of the template stored in SharedUtil,
 * fills it from the stored switches and texts, and puts a bitmap of the card's size into the
 * ImageView. It also checks that WatermackViewtext.updeteviewtext joins the shown texts in a fixed
 * order, and tests the day-count and weekday helpers. CardActivity hands out a recording
 * LayoutInflater so the test can inspect the card's views after drawing.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.utils.SharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The current watermark template drawn from the stored settings, and its text for checking.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermackViewTest {

    /** An activity whose LayoutInflater keeps the card a builder inflates (with no parent). */
    public static class CardActivity extends Activity {
        /**
         * The last view inflated with no parent, and the layout resource it came from.
         */
        View card;
        int cardLayout;
        /**
         * Created once on first request, so every lookup returns the same recording inflater.
         */
        private LayoutInflater recorder;

        @Override
        public Object getSystemService(String name) {
            // Other services pass through unchanged.
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return super.getSystemService(name);
            }
            if (recorder == null) {
                // Wraps the real inflater with this activity as its context.
                recorder = new LayoutInflater((LayoutInflater) super.getSystemService(name), this) {
                    @Override
                    public LayoutInflater cloneInContext(Context newContext) {
                        // Returning itself means a clone asked for by any code still records into
                        // this activity.
                        return this;
                    }

                    @Override
                    protected View onCreateView(String tag, AttributeSet attrs) throws ClassNotFoundException {
                        try {
                            // The base LayoutInflater resolves bare tags only under android.view,
                            // so tags such as TextView are tried under android.widget first.
                            return createView(tag, "android.widget.", attrs);
                        } catch (ClassNotFoundException e) {
                            return super.onCreateView(tag, attrs);
                        }
                    }

                    @Override
                    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                        View view = super.inflate(resource, root, attachToRoot);
                        // Only parentless inflations are recorded, and each one overwrites the
                        // previous; inflations into a parent leave card unchanged.
                        if (root == null) {
                            cardLayout = resource;
                            card = view;
                        }
                        return view;
                    }
                };
            }
            return recorder;
        }
    }

    private CardActivity activity;

    @Before
    public void setUp() {
        // These tests use no AppHost, so SharedUtil is initialised here before anything is stored.
        SharedUtil.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(CardActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.card.findViewById(id)).getText().toString();
    }

    private Bitmap draw(ImageView watermarkview) {
        WatermackView.updeteview(watermarkview, activity);
        return ((BitmapDrawable) watermarkview.getDrawable()).getBitmap();
    }

    @Test
    public void updeteviewDrawsTheStoredTemplateWithStoredTextsAndLeavesHiddenItemsOut() {
        SharedUtil.putString("dqsyweark", "工程建筑-1");
        // Switches on the c1 template's items; the person in charge and location are then switched
        // off.
        for (String item : new String[]{"title", "sgqy", "sgnr", "sgdw", "time", "address", "weather", "notes"}) {
            SharedUtil.putBoolean("wksetck" + item, true);
        }
        SharedUtil.putBoolean("wksetcksgzrr", false);
        SharedUtil.putBoolean("wksetcklocation", false);
        SharedUtil.putString("updatewktitlc1", "桥梁加固");
        SharedUtil.putString("updatewksgqy", "东区");
        SharedUtil.putString("updatewksgnr", "浇筑");
        SharedUtil.putString("updatewksgzrr", "李工");
        SharedUtil.putString("updatewksgdw", "城建一公司");
        SharedUtil.putString("updatewktime", "2024-05-06 07:08:09");
        SharedUtil.putString("updatewkweather", "小雨 18°C");
        SharedUtil.putString("noteslist", "二次复查");
        SharedUtil.putString("cyaddress", "北京市朝阳区望京街1号");
        ImageView watermarkview = new ImageView(activity);

        Bitmap bitmap = draw(watermarkview);

        // "工程建筑-1" selects the c1 layout.
        assertEquals(R.layout.view_watermarkc1, activity.cardLayout);
        // The bitmap takes the card's laid-out size.
        assertEquals(activity.card.getWidth(), bitmap.getWidth());
        assertEquals(activity.card.getHeight(), bitmap.getHeight());
        assertEquals("桥梁加固", text(R.id.wktitletx));
        assertEquals("东区", text(R.id.wksgqytx));
        assertEquals("浇筑", text(R.id.wksgnrtx));
        assertEquals("城建一公司", text(R.id.wksgdwtx));
        // The weekday is appended to the stored time; getweek gives Monday for this date.
        assertEquals("2024-05-06 07:08:09 星期一", text(R.id.wktimetx));
        assertEquals("北京市朝阳区望京街1号", text(R.id.wkaddresstx));
        assertEquals("小雨 18°C", text(R.id.wkweathertx));
        assertEquals("二次复查", text(R.id.wknotestx));
        // The rows of switched-off items are GONE, while a switched-on row stays VISIBLE.
        assertEquals(View.GONE, activity.card.findViewById(R.id.tpwksgzrr).getVisibility());
        assertEquals(View.GONE, activity.card.findViewById(R.id.tpwkjw).getVisibility());
        assertEquals(View.VISIBLE, activity.card.findViewById(R.id.tpwksgdw).getVisibility());
        // the text checked before a capture: address, weather, notes, then the template's own items
        assertEquals("北京市朝阳区望京街1号" + "小雨 18°C" + "二次复查" + "东区" + "桥梁加固" + "浇筑" + "城建一公司",
                WatermackViewtext.updeteviewtext());

        // the hidden person in charge takes no room in the drawn watermark until it is switched on
        SharedUtil.putBoolean("wksetcksgzrr", true);
        // Redrawing into the same ImageView with the person switched on.
        Bitmap withPerson = draw(watermarkview);
        assertEquals("李工", text(R.id.wksgzrrtx));
        // The bitmap grows taller because a GONE row took no height before.
        assertTrue(withPerson.getHeight() > bitmap.getHeight());
        // The person's text sits between the content and the unit.
        assertTrue(WatermackViewtext.updeteviewtext().endsWith("浇筑" + "李工" + "城建一公司"));

        // the basic templates hold only address, weather and notes: each comes once
        for (String template : new String[]{"基础通用-1", "基础通用-2"}) {
            // Only address, weather and notes are joined for these templates, even though the c1
            // items are still switched on.
            SharedUtil.putString("dqsyweark", template);
            assertEquals("北京市朝阳区望京街1号" + "小雨 18°C" + "二次复查", WatermackViewtext.updeteviewtext());
        }
    }

    @Test
    public void getdateidCountsWholeDays() {
        // Milliseconds in one day.
        long day = 24L * 60 * 60 * 1000;
        // One millisecond short of a day gives 0 and one hour past a day gives 1, so partial days
        // are cut off, not rounded.
        assertEquals("0", WatermackView.getdateid(day - 1));
        assertEquals("1", WatermackView.getdateid(day + 3_600_000L));
        // more milliseconds than an int holds
        assertEquals("1000", WatermackView.getdateid(1000 * day));
    }

    @Test
    public void getweekNamesTheDayOfADateWithOrWithoutTime() {
        // Both a bare date and a date with time are accepted.
        assertEquals("星期一", WatermackView.getweek("2024-05-06"));
        // One second before midnight is still Saturday, and midnight is already Sunday.
        assertEquals("星期六", WatermackView.getweek("2024-05-11 23:59:59"));
        assertEquals("星期日", WatermackView.getweek("2024-05-12 00:00:00"));
        // an unreadable stored time falls back to Sunday
        assertEquals("星期日", WatermackView.getweek("明天"));
    }
}
