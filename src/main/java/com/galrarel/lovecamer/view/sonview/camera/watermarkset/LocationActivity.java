/*
 * Lets the user pick the place text used by the watermark, keeping every choice in SharedUtil keys
 * rather than in fields. On open it refreshes the device location, shows the stored "address" and
 * lists the saved history from "watermarkaddresshistory", a Gson-serialized Addressentity.
 * Searching a keyword runs an asynchronous AMap POI search whose results replace the list. Picking
 * a result stores its title and coordinates and puts it at the front of the history. Clearing the
 * search box brings the history back, and a manual text field can set just the title.
 */
package com.galrarel.lovecamer.view.sonview.camera.watermarkset;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.galrarel.lovecamer.R;
import com.galrarel.lovecamer.adapter.SelectaddressAdapter;
import com.galrarel.lovecamer.entity.Addressentity;
import com.galrarel.lovecamer.utils.SharedUtil;
import com.galrarel.lovecamer.view.main.activity.BaseActivity;
import com.galrarel.lovecamer.view.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity {
    /**
     * Shows the place text currently in effect; each path that changes the choice writes to
     * SharedUtil first and then reads the value back into this view.
     */
    private TextView locationtext;
    private RecyclerView rl;
    private SelectaddressAdapter adapter;
    /**
     * rl, nodate and bufferid act as one state: loadhistory, query and the search callback each
     * show exactly one of the list, the message text and the progress bar, and hide the other two.
     */
    private TextView nodate;
    private ProgressBar bufferid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        Window window = getWindow();
        // From Lollipop on, the layout extends under a transparent status bar; older versions fall
        // back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //清除透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //5.0的沉浸式代码
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        findViewById(R.id.imgclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the ly view closes the screen, the same as the close icon.
        findViewById(R.id.ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        locationtext = findViewById(R.id.locationtext);
        nodate = findViewById(R.id.nodate);
        bufferid = findViewById(R.id.bufferid);
        rl = findViewById(R.id.rl);

        rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectaddressAdapter(this);
        rl.setAdapter(adapter);
        // Only onClickset applies a choice; the plain onClick callback is left empty.
        adapter.setOnItemClickListener(new SelectaddressAdapter.OnItemClickListener() {
            @Override
            public void onClick(PoiItem poiItem) {

            }

            @Override
            public void onClickset(PoiItem poiItem) {
                SharedUtil.putString("addresstitle", poiItem.getTitle());
                // cyaddress is copied from addresstitle just after that key is written, so both
                // keys end up holding the chosen title.
                SharedUtil.putString("cyaddress", SharedUtil.getString("addresstitle"));

                // Coordinates are saved as decimal strings through string concatenation; both
                // search paths parse them back with Double.parseDouble.
                SharedUtil.putString("latitude", poiItem.getLatLonPoint().getLatitude() + "");
                SharedUtil.putString("longitude", poiItem.getLatLonPoint().getLongitude() + "");
                locationtext.setText(SharedUtil.getString("cyaddress"));
                Toast.makeText(LocationActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                // Starts empty, so when no history exists the insert below produces a one-item
                // list.
                List<PoiItem> poiItems = new ArrayList<>();
                boolean ishave = false;
                String address = SharedUtil.getString("watermarkaddresshistory");
                if (address != null) {
                    Addressentity addressentity = new Gson().fromJson(address, Addressentity.class);
                     poiItems = addressentity.getInfo();
                    Log.d("print", getClass().getSimpleName() + ">>>>-------地址---x--->" + poiItems);
                    // Duplicates are detected by title alone: an entry with the same title but
                    // other coordinates counts as already present.
                    for (PoiItem poiItem1 : poiItems) {
                        if (poiItem1.getTitle().equals(poiItem.getTitle())){
                            ishave=true;
                        }
                    }
                }
                Log.d("print", getClass().getSimpleName() + ">>>>--地址---ishave-------->" + ishave);
                // A new place goes to index 0 and the whole list is written back, so the history
                // is newest-first; a place already present keeps its old position.
                if (ishave == false) {
                    poiItems.add(0, poiItem);
                    Addressentity addressentity = new Addressentity();
                    addressentity.setInfo(poiItems);
                    SharedUtil.putString("watermarkaddresshistory", new Gson().toJson(addressentity));

                }

            }
        });

        EditText sousuoname = findViewById(R.id.sousuoname);
        sousuoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An emptied search box puts the saved history back in place of any search
                // results.
                if (s.length() == 0) {
                    loadhistory();
                }
            }
        });
        sousuoname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action searches. Returning false below leaves the
                // event unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d("print", getClass().getSimpleName() + ">>>>-----回车--搜索------>" + actionId);
                    // Focus is cleared and the keyboard hidden before searching, so the keyboard
                    // does not stay over the list.
                    sousuoname.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(sousuoname.getWindowToken(), 0);

                    String qusst = sousuoname.getText().toString();
                    // An empty keyword runs no search and leaves the current list as it is.
                    if (!TextUtils.isEmpty(qusst)) {
                        try {
                            // The stored coordinates are parsed while the arguments are built, so
                            // a null value (NullPointerException) or a non-numeric one
                            // (NumberFormatException) is caught before query runs, and the screen
                            // stays unchanged; an AMapException from query is caught the same way.
                            query(qusst, Double.parseDouble(SharedUtil.getString("latitude")),
                                    Double.parseDouble(SharedUtil.getString("longitude")));
                        } catch (AMapException | NumberFormatException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });

        sousuoname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Log.d("print", getClass().getSimpleName() + ">>>>-----获得焦点-------->");
                } else {
                    Log.d("print", getClass().getSimpleName() + ">>>>-----失去焦点-------->");
                }
            }
        });
        // The search button repeats the keyboard search path: it hides the keyboard, then queries
        // only a non-empty keyword.
        findViewById(R.id.sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sousuoname.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(sousuoname.getWindowToken(), 0);

                String qusst = sousuoname.getText().toString();
                if (!TextUtils.isEmpty(qusst)) {
                    try {
                        query(qusst, Double.parseDouble(SharedUtil.getString("latitude")),
                                Double.parseDouble(SharedUtil.getString("longitude")));
                    } catch (AMapException | NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        // The callback is empty, so nothing on screen reacts to this refresh; the label below is
        // filled from "address" as it is stored when onCreate reaches that line.
        MainActivity.updatelocation(this, new MainActivity.LocationListeners() {
            @Override
            public void onOk(AMapLocation aMapLocation) {

            }
        });
        locationtext.setText(SharedUtil.getString("address"));

        // The list starts out showing the history.
        loadhistory();
        findViewById(R.id.updatetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.updatelocation(LocationActivity.this, new MainActivity.LocationListeners() {
                    @Override
                    public void onOk(AMapLocation aMapLocation) {
                        // After a refreshed fix the label shows the new "address", and "cyaddress"
                        // is cleared so the earlier chosen title is dropped.
                        locationtext.setText(SharedUtil.getString("address"));
                        SharedUtil.putString("cyaddress", null);
                    }
                });
            }
        });


        EditText setaddressedit = findViewById(R.id.setaddressedit);
        findViewById(R.id.setaddressbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qusst = setaddressedit.getText().toString();
                // Manual text updates only the two title keys; latitude, longitude and the history
                // are left unchanged.
                if (!TextUtils.isEmpty(qusst)) {
                    SharedUtil.putString("addresstitle", qusst);
                    SharedUtil.putString("cyaddress", SharedUtil.getString("addresstitle"));
                    locationtext.setText(SharedUtil.getString("cyaddress"));
                    Toast.makeText(LocationActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LocationActivity.this, "请编辑地址", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //加载历史记录
    public void loadhistory() {
        // A null history string shows the hint message instead of the list; otherwise the
        // deserialized items go to the adapter with flag 1, while search results use flag 2.
        List<PoiItem> poiItems = new ArrayList<>();
        String address = SharedUtil.getString("watermarkaddresshistory");
        if (address != null) {
            Addressentity addressentity = new Gson().fromJson(address, Addressentity.class);
            poiItems = addressentity.getInfo();
            bufferid.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            nodate.setVisibility(View.GONE);
            adapter.setDatas(poiItems, 1);

        }else {

            bufferid.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
            nodate.setVisibility(View.VISIBLE);
            nodate.setText("点击搜索框，输入修改地址");
        }



    }

    /**
     * Switches to the progress bar and starts the search without blocking; the listener later
     * swaps in either the list or the not-found message.
     */
    private void query(String qusst, double latitude, double longitude) throws AMapException {
        bufferid.setVisibility(View.VISIBLE);
        rl.setVisibility(View.GONE);
        nodate.setVisibility(View.GONE);

        PoiSearch.Query query = new PoiSearch.Query(qusst, "", "");//keyWord表示搜索字符串，
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        // The search is built with this activity as its Context and the query above, which asks
        // for at most 50 results from the first page.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rcode) {
                //对结果进行处理
                // A failed search (rcode other than 1000, e.g. 1804 when AMap can't be reached)
                // comes with no result.
                List<PoiItem> poiItems = result != null ? result.getPois() : null;
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                // Results are shown only when the list is non-null and non-empty; a failed call
                // and a search with zero hits both end at the not-found message.
                if (poiItems != null && poiItems.size() > 0) {
                    bufferid.setVisibility(View.GONE);
                    rl.setVisibility(View.VISIBLE);
                    nodate.setVisibility(View.GONE);
                    adapter.setDatas(poiItems, 2);


                    // Each result's fields are written to the debug log; this loop does not change
                    // the display.
                    for (PoiItem poiItem : poiItems) {
                        Log.d("print", getClass().getSimpleName() + ">>>>----搜索--------->"
                                +poiItem.getProvinceName()
                                +"-"+poiItem.getCityName()
                                +"-"+poiItem.getAdName()
                                + "-" + poiItem.getTitle() +
                                "-" +poiItem.getTel()
                                +"-" +poiItem.getLatLonPoint()
                                +"-" +poiItem.getBusinessArea()
                                +"-" +poiItem.getAdName()
                                +"-" +poiItem.getDirection()
                                +"-" +poiItem.getParkingType()
                                +"-" +poiItem.getWebsite()
                                +"-" +poiItem.getDistance()
                                +"-" +poiItem.getWebsite()
                                + "-");
                        Log.d("print", getClass().getSimpleName() + ">>>>-------poiInfo------>" + poiItem.toString());
                    }

                } else {
                    bufferid.setVisibility(View.GONE);
                    nodate.setVisibility(View.VISIBLE);
                    nodate.setText("未搜索到地理位置");
                    rl.setVisibility(View.GONE);

                }
            }

            // Only searchPOIAsyn is called in this class, so the single-item callback has nothing
            // to handle.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });//设置数据返回的监听器
        // Returns at once; results arrive later through onPoiSearched.
        poiSearch.searchPOIAsyn();//开始搜索


    }
}
