package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galrarel.lovecamer.AppHost;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.SelectaddressAdapter;
import com.galrarel.lovecamer.entity.Addressentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.sonview.camera.make.MakewatermarkActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The address screen and the device location (AMap SDKs; their servers can't be reached).
 */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Launches the app and opens the a1 editor from the camera, for 基础通用-1. */
    private Activity openEditor() {
        host.launchBehindTheGate();
        host.await(() -> host.top() instanceof MakewatermarkActivity);
        SharedUtil.putString("dqsyweark", "基础通用-1");
        return host.click(host.top().findViewById(R.id.watermarkupdate));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void storeHistory(PoiItem... items) {
        Addressentity history = new Addressentity();
        history.setInfo(new ArrayList<>(List.of(items)));
        SharedUtil.putString("watermarkaddresshistory", new Gson().toJson(history));
    }

    @Test
    public void theLocationErrorAndLaterTheFixAreStoredAndAPickedOrTypedAddressGoesIntoTheWatermark() {
        // location allowed and on
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        storeHistory(new PoiItem("B000A60DA1", new LatLonPoint(39.908, 116.397), "天安门", "东长安街"));
        Activity editor = openEditor();
        // no fix yet: AMap answers error 13 (no GPS fix, no cell or WiFi data) and the app stores
        // its placeholders
        host.await(() -> "0".equals(SharedUtil.getString("latitude")));
        assertEquals("未提供地理位置权限", SharedUtil.getString("address"));
        Activity screen = host.click(editor.findViewById(R.id.ddwzly));
        assertTrue(screen instanceof LocationActivity);
        assertEquals("未提供地理位置权限", text(screen, R.id.locationtext));

        RecyclerView list = screen.findViewById(R.id.rl);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("历史位置", ((TextView) row.findViewById(R.id.addresstext)).getText().toString());
        assertEquals("天安门", ((TextView) row.findViewById(R.id.addressjltext)).getText().toString());
        // clicked without running the app on: the screen's own location request may still answer
        // with the error and write its placeholders over the picked coordinates
        row.findViewById(R.id.setaddress).performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("天安门", SharedUtil.getString("cyaddress"));
        assertEquals("39.908", SharedUtil.getString("latitude"));
        assertEquals("116.397", SharedUtil.getString("longitude"));
        assertEquals("天安门", text(screen, R.id.locationtext));

        // the search goes to AMap's server, which can't be reached: the screen says so and works on
        ((EditText) screen.findViewById(R.id.sousuoname)).setText("故宫");
        host.click(screen.findViewById(R.id.sousuo));
        host.await(() -> screen.findViewById(R.id.nodate).isShown());
        assertEquals("未搜索到地理位置", text(screen, R.id.nodate));
        assertEquals(View.GONE, screen.findViewById(R.id.bufferid).getVisibility());
        ((EditText) screen.findViewById(R.id.sousuoname)).setText("");
        assertTrue(list.isShown());

        // the refresh asks AMap again; now the host's provider reports a GPS fix, which AMap turns
        // into GCJ-02 coordinates; the pick is dropped for the located address
        host.click(screen.findViewById(R.id.updatetext));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setAccuracy(5);
        host.await(() -> {
            fix.setTime(System.currentTimeMillis());
            shadowOf(locationManager).simulateLocation(fix);
            return SharedUtil.getString("cyaddress") == null && "39.910".equals(SharedUtil.getString("latitude"));
        });
        assertEquals("116.404", SharedUtil.getString("longitude"));

        ((EditText) screen.findViewById(R.id.setaddressedit)).setText("东城区正义路2号");
        host.click(screen.findViewById(R.id.setaddressbt));
        assertEquals("东城区正义路2号", SharedUtil.getString("cyaddress"));
        assertEquals("东城区正义路2号", text(screen, R.id.locationtext));

        host.click(screen.findViewById(R.id.imgclose));
        assertEquals(editor, host.top());
        assertEquals("东城区正义路2号", text(editor, R.id.addresstext));
        assertEquals("39.910,116.404", text(editor, R.id.locationtext));
        // the watermark drawn for the template shows them
        List<String> texts = EditwatermarkTest.cardTexts();
        assertTrue(texts.toString(), texts.contains("东城区正义路2号"));
        assertTrue(texts.toString(), texts.contains("纬度：39.910\n经度：116.404"));
    }

    @Test
    public void historyKeepsOneEntryPerTitleNewestFirstAndAnEmptyAddressIsRefused() {
        Activity screen = host.start(new Intent(host.app, LocationActivity.class));
        host.settle();
        assertEquals("点击搜索框，输入修改地址", text(screen, R.id.nodate));
        host.click(screen.findViewById(R.id.setaddressbt));
        assertEquals("请编辑地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, SharedUtil.getString("cyaddress"));
        // a search before any coordinates are stored starts nothing
        SharedUtil.putString("latitude", null);
        ((EditText) screen.findViewById(R.id.sousuoname)).setText("故宫");
        host.click(screen.findViewById(R.id.sousuo));
        assertEquals(View.GONE, screen.findViewById(R.id.bufferid).getVisibility());

        storeHistory(new PoiItem("B000A60DA1", new LatLonPoint(39.908, 116.397), "天安门", "东长安街"),
                new PoiItem("B000A8UIN8", new LatLonPoint(39.918, 116.397), "故宫", "景山前街4号"));
        // emptying the search box shows the history
        ((EditText) screen.findViewById(R.id.sousuoname)).setText("故");
        ((EditText) screen.findViewById(R.id.sousuoname)).setText("");
        host.settle();
        RecyclerView list = screen.findViewById(R.id.rl);
        host.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.setaddress));
        assertEquals("故宫", SharedUtil.getString("cyaddress"));
        assertEquals(List.of("天安门", "故宫"), history());
        // a search result (the test puts it in the list: AMap's server can't be reached here)
        ((SelectaddressAdapter) list.getAdapter()).setDatas(new ArrayList<>(List.of(
                new PoiItem("B000A7BGMG", new LatLonPoint(39.925, 116.397), "景山公园", "景山西街44号"))), 2);
        host.settle();
        host.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setaddress));
        assertEquals(List.of("景山公园", "天安门", "故宫"), history());
    }

    private static List<String> history() {
        List<String> titles = new ArrayList<>();
        for (PoiItem item : new Gson().fromJson(SharedUtil.getString("watermarkaddresshistory"), Addressentity.class).getInfo()) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
