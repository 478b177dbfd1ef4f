/*
 * Tests under Robolectric that each watermark editor reached from the camera's edit button stores
 * its switches and typed texts in SharedUtil as they change, redraws its preview, and takes a
 * picked date and time, and that the camera's card then shows them. The EDITORS table drives one
 * long test that, for each row, flips every field's switch twice and types a value. Two other
 * tests check that WatermackView.statactivity picks the editor from the category before the dash
 * in the template title, and that a typed title is stored under a key built from the template's
 * letter and number. cardTexts is also used by LocationActivityTest.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.entity.Watermarkitementity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.galrarel.lovecamer.view.sonview.home.WeathericonlistFragment;
import com.galrarel.lovecamer.view.sonview.my.MembernewActivity;
import com.ycuwq.datepicker.date.DatePicker;
import com.ycuwq.datepicker.time.HourAndMinutePicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The watermark editors, opened from the camera for the template in use.
 */
@RunWith(RobolectricTestRunner.class)
public class EditwatermarkTest {

    /**
     * Each editor, a template of its category, the key of that template's title, the text fields
     * its watermark draws and those it doesn't.
     */
    private static final String[][] EDITORS = {
            {"Editwatermarka1Activity", "基础通用-3", "updatewktitla3", "title location weather notes", "jnr"},
            {"Editwatermarkb1Activity", "考勤打卡-1", null, "location weather notes", ""},
            {"Editwatermarkc1Activity", "工程建筑-1", "updatewktitlc1", "title location weather notes sgqy sgnr sgzrr sgdw", "hyrs hydw"},
            {"Editwatermarkd1Activity", "物业管理-1", "updatewktitld1", "title weather notes hyzt hyrs hydw", "sgqy sgnr sgzrr sgdw"},
            {"Editwatermarkf1Activity", "施工装修-6", "updatewktitlf6", "title weather notes sgzrr clmc", "sgqy sgnr sgdw"},
            {"Editwatermarkg1Activity", "家政服务-7", "updatewktitlg7", "title notes fwzrr fwnr fwdw", "qsry"},
            {"Editwatermarkh1Activity", "物流运输-5", "updatewktitlh5", "title weather notes fwzrr fwdw fjnum jcwz", "fwnr carnum"},
    };

    /**
     * Set only by the first test; the other tests build their activities directly, so it stays
     * null there.
     */
    private AppHost host;

    @After
    public void tearDown() {
        // Only the test that created a host closes one.
        if (host != null) {
            host.close();
        }
    }

    @Test
    public void eachEditorStoresItsFieldsAndThePickedTimeAndTheWatermarkShowsThem() throws Exception {
        // One host serves all seven rows; every row's editor is opened from the same camera
        // activity.
        host = new AppHost();
        host.launchBehindTheGate();
        // The camera's buttons are used only once it is on top.
        host.await(() -> host.top() instanceof MakewatermarkActivity);
        Activity camera = host.top();
        for (String[] editor : EDITORS) {
            // The stored template decides which editor the camera's edit button opens, checked by
            // simple class name just below.
            SharedUtil.putString("dqsyweark", editor[1]);
            Activity edit = host.click(camera.findViewById(R.id.watermarkupdate));
            assertEquals(editor[0], edit.getClass().getSimpleName());
            ImageView preview = edit.findViewById(R.id.markely);

            // Each field's view ids are built from its name, for example "checkwktitle" and
            // "titletext". For the a1 row the list becomes time, address, title, location,
            // weather, notes, jnr.
            List<String> drawn = Arrays.asList(editor[3].split(" "));
            List<String> fields = new ArrayList<>(List.of("time", "address"));
            fields.addAll(drawn);
            fields.addAll(Arrays.asList(editor[4].split(" ")));
            // An empty fifth column, as in the b1 row, splits into one empty string, which is
            // removed here.
            fields.remove("");
            for (String field : fields) {
                String where = editor[1] + " " + field;
                // Every switch must start on. The first click must store false and the second
                // true, and each click must replace the preview's drawable.
                for (boolean on : new boolean[]{false, true}) {
                    Drawable before = preview.getDrawable();
                    edit.findViewById(id(edit, "checkwk" + field)).performClick();
                    assertEquals(where, on, SharedUtil.getBoolean("wksetck" + field));
                    // Only the Drawable object's identity is compared, not its pixels.
                    assertNotSame(where, before, preview.getDrawable());
                }
                // Time and address have no text box on the editor: time comes from the picker
                // below and address from the location screen.
                if (!field.equals("time") && !field.equals("address")) {
                    // A title is stored under its template's own key from the table, notes under
                    // "noteslist" and any other field under "updatewk" plus its name. The b1 row
                    // has no title key and no title field, so its null is never read.
                    String key = field.equals("title") ? editor[2] : field.equals("notes") ? "noteslist" : "updatewk" + field;
                    Drawable before = preview.getDrawable();
                    ((EditText) edit.findViewById(id(edit, field + "text"))).setText(value(field));
                    assertEquals(where, value(field), SharedUtil.getString(key));
                    assertNotSame(where, before, preview.getDrawable());
                }
            }

            // the date and time picker, with seconds
            edit.findViewById(R.id.pstimely).performClick();
            // The picker is the newest view on the screen, the dialog just opened.
            View picker = host.screen().get(host.screen().size() - 1);
            ((DatePicker) picker.findViewById(R.id.datePicker)).setDate(2024, 5, 6);
            ((HourAndMinutePicker) picker.findViewById(R.id.hourAndMinutePicker)).setTime(7, 8, 9);
            picker.findViewById(R.id.sure2).performClick();
            // Month 5 becomes "05", so the picker's month is 1-based. The value is stored with one
            // space before the time and shown with two.
            assertEquals("2024-05-06 07:08:09", SharedUtil.getString("updatewktime"));
            assertEquals("2024-05-06  07:08:09", ((TextView) edit.findViewById(R.id.timetext)).getText().toString());

            // the watermark that the camera draws for the template shows what was entered
            List<String> texts = cardTexts();
            // Only the drawn fields must appear on the card. The fields in the fifth column are
            // not checked either way.
            for (String field : drawn) {
                assertTrue(editor[1] + " " + field + " in " + texts, texts.contains(value(field)));
            }
            // The time is matched by its date alone, because the card adds the weekday after it.
            assertTrue(editor[1] + " time in " + texts, texts.stream().anyMatch(text -> text.startsWith("2024-05-06")));

            // the membership row, for a non-member
            host.click(edit.findViewById(R.id.gotoviplys));
            // A non-member is sent to the membership screen and shown a toast.
            assertTrue(host.top() instanceof MembernewActivity);
            assertEquals("该功能需要开通vip", ShadowToast.getTextOfLatestToast());
            // Finishing and settling lets the editor resume before its views are read again.
            host.top().finish();
            host.settle();
            // back on the editor, a typed weather is kept
            if (drawn.contains("weather")) {
                // A weather typed earlier must survive the editor being paused and resumed.
                assertEquals(editor[1], value("weather"), ((TextView) edit.findViewById(R.id.weathertext)).getText().toString());
            }
            // Closing must return to the same camera activity that the next row clicks.
            host.click(edit.findViewById(R.id.imgclose));
            assertEquals(camera, host.top());
        }
    }

    @Test
    public void everyTemplateOfTheCatalogueOpensTheEditorOfItsCategory() {
        // Maps each category prefix to the letter and digit that end its editor's class name.
        Map<String, String> editors = Map.of("基础通用", "a1", "考勤打卡", "b1", "工程建筑", "c1", "物业管理", "d1",
                "施工装修", "f1", "家政服务", "g1", "物流运输", "h1");
        // A bare activity is enough as the starting context; the started intent is read back from
        // its shadow.
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        for (Watermarkitementity template : WeathericonlistFragment.getlist(0)) {
            SharedUtil.putString("dqsyweark", template.getTitle());
            // An earlier pick is stored so that the test can see statactivity clear it.
            SharedUtil.putString("cyaddress", "上次的地点");
            WatermackView.statactivity(camera);
            Intent started = shadowOf(camera).getNextStartedActivity();
            String category = template.getTitle().split("-")[0];
            // The regex drops everything up to the last dot, leaving the simple class name.
            assertEquals(template.getTitle(), "Editwatermark" + editors.get(category) + "Activity",
                    started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // the editor starts from the located address, not an earlier pick
            assertEquals(null, SharedUtil.getString("cyaddress"));
        }
    }

    /**
     * A title's key carries the template's number, so editing one template's title leaves
     * another's stored title alone.
     */
    @Test
    public void aTypedTitleIsKeptUnderItsOwnTemplatesKey() throws Exception {
        // another template's title is stored already
        SharedUtil.putString("updatewktitlg5", "家庭电器维修");
        Activity g1 = openEditor("家政服务-8");
        EditText title = g1.findViewById(R.id.titletext);
        // With nothing stored for g8, the editor shows the template's default title.
        assertEquals("日常清洁", title.getText().toString());
        title.setText("楼道保洁");
        assertEquals("楼道保洁", SharedUtil.getString("updatewktitlg8"));
        assertEquals("家庭电器维修", SharedUtil.getString("updatewktitlg5"));

        for (String template : new String[]{"物业管理-10", "物业管理-13"}) {
            Activity d1 = openEditor(template);
            ((EditText) d1.findViewById(R.id.titletext)).setText("巡查" + template);
            // substring(5) drops the four category characters and the dash, so "物业管理-10" gives
            // "updatewktitld10" and the number keeps both digits.
            assertEquals("巡查" + template, SharedUtil.getString("updatewktitld" + template.substring(5)));
        }
    }

    /** The editor that statactivity starts for the template, as the camera starts it. */
    private static Activity openEditor(String template) throws ClassNotFoundException {
        // Builds the editor from the intent that statactivity started, with the class loaded by
        // name, so the intent's extras reach it.
        SharedUtil.putString("dqsyweark", template);
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        WatermackView.statactivity(camera);
        Intent intent = shadowOf(camera).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String value(String field) {
        // The location field gets a latitude and longitude pair. Every other field gets its own
        // name plus a suffix, so each value is unique and easy to find on the card.
        return field.equals("location") ? "31.230,121.473" : field + "值";
    }

    private static int id(Activity activity, String name) {
        // Looks ids up by name because they are built from field names at run time; getIdentifier
        // returns 0 when no id has that name.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The texts of the watermark card drawn for the stored template. */
    static List<String> cardTexts() {
        // CardActivity records the card that updeteview inflates. The throwaway ImageView only
        // receives the bitmap, and the texts are read from the recorded card.
        WatermackViewTest.CardActivity card = Robolectric.buildActivity(WatermackViewTest.CardActivity.class).setup().get();
        WatermackView.updeteview(new ImageView(card), card);
        List<String> texts = new ArrayList<>();
        collect(card.card, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all its children, so switched-off items
        // add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first walk, so the texts come in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
