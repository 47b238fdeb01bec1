/*
 * Form for adding a delivery address or editing one passed in by the caller. The intent extras set
 * the mode: type 1 fills the form from the passed ShouHuoDiZhiBean and saves with updateaddress,
 * and any other value starts blank and saves with addaddress. Region ids and names are shared
 * state, set either by that prefill or by the AreasPickerDialog callback. The save click checks
 * the form fields in order before sending them with uid and token, and both success callbacks
 * close the screen.
 */
package com.evrotra.personalcenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.AddShouHuoDiZhiCallBack;
import com.evrotra.message.bean.AreasEntity;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.bean.ShouHuoDiZhiBean;
import com.evrotra.personalcenter.dialog.AreasPickerDialog;
import com.evrotra.prsenter.AddShouHuoDiZhiPrsenter;
import com.evrotra.utils.CacheUtil;

import java.util.Map;
import java.util.TreeMap;

public class AddShouHuoDiZhiActivity extends BaseActivity<AddShouHuoDiZhiCallBack, AddShouHuoDiZhiPrsenter> implements AddShouHuoDiZhiCallBack {


    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    TextView tvTitle;
    RelativeLayout rltitle;
    TextView tvSuozaidi;
    ImageView imageSheweimorendizhi;
    EditText etShoujihao;
    EditText etXiangxidizhi;
    TextView tvBaocun;
    LinearLayout llXunzediqu;
    EditText etShouhuoren;

    /**
     * Sent as is_default. Taps on imageSheweimorendizhi toggle it between 0 and 1, and the image
     * follows the value.
     */
    private int is_default = 0;// 1默认，0普通
    /**
     * These start as empty entities so getName works before any region is picked. The picker
     * callback replaces them, and edit mode only sets their names.
     */
    private AreasEntity provinceSelect = new AreasEntity(), citySelect = new AreasEntity(), areaSelect = new AreasEntity();

    @Override
    public AddShouHuoDiZhiPrsenter initPresenter() {
        return new AddShouHuoDiZhiPrsenter();
    }
    /**
     * Region codes are sent as the ids; in add mode they stay null until the picker returns.
     */
    private String areaId;

    private String cityId;
    private String provinceId;
    /**
     * Defaults to 2 (add) when the intent has no extras.
     */
    private int type = 2;
    private ShouHuoDiZhiBean shouHuoDiZhiBean;

    @Override
    protected void intView() {


        if (getIntent().getExtras() != null) {
            // If extras exist but carry no "type", Bundle.getInt returns 0, which takes the add
            // path below just as 2 does. The bean stored under key "bena" is read only in edit
            // mode.
            type = getIntent().getExtras().getInt("type");///1://修改  2：新增
            shouHuoDiZhiBean = (ShouHuoDiZhiBean) getIntent().getExtras().get("bena");
        }
        if (type == 1) {
            //修改
            tvTitle.setText("修改收货地址");
            etShouhuoren.setText(shouHuoDiZhiBean.getName());
            etShoujihao.setText(shouHuoDiZhiBean.getMobile());
            etXiangxidizhi.setText(shouHuoDiZhiBean.getAddress());
            // The region label is the three names joined without separators, the same form the
            // picker callback writes.
            tvSuozaidi.setText(shouHuoDiZhiBean.getProvince_name() + shouHuoDiZhiBean.getCity_name() + shouHuoDiZhiBean.getArea_name());
            tvBaocun.setText("确认修改");
            // Copying the ids and names lets an edit be saved without opening the picker again.
            provinceId = shouHuoDiZhiBean.getProvince_id();
            cityId = shouHuoDiZhiBean.getCity_id();
            areaId = shouHuoDiZhiBean.getArea_id();

            provinceSelect.setName(shouHuoDiZhiBean.getProvince_name());
            citySelect.setName(shouHuoDiZhiBean.getCity_name());
            areaSelect.setName(shouHuoDiZhiBean.getArea_name());

            // Seeded from the stored address, so the toggle image and the value sent start from
            // its current state.
            is_default = shouHuoDiZhiBean.getIs_default();

            if (is_default == 1) {
                imageSheweimorendizhi.setImageResource(R.mipmap.kaiguankai);
            } else {
                imageSheweimorendizhi.setImageResource(R.mipmap.kaiguanguan);

            }


        } else {
            //新增
            tvTitle.setText("新增收货地址");
            tvBaocun.setText("保存");
        }


    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_addshouhuodizhi;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image_sheweimorendizhi:
                //设置默认地址
                if (is_default == 0) {
                    //变化成默认
                    is_default = 1;
                    imageSheweimorendizhi.setImageResource(R.mipmap.kaiguankai);
                } else {
                    //变化成普通
                    is_default = 0;
                    imageSheweimorendizhi.setImageResource(R.mipmap.kaiguanguan);

                }
                break;
            case R.id.ll_xunzediqu:
                //选择地区
                new AreasPickerDialog(this).show(provinceId, cityId, areaId, (provinceSelect, citySelect, areaSelect) -> {
                    provinceId = provinceSelect.getCode();
                    cityId = citySelect.getCode();
                    areaId = areaSelect.getCode();

                    this.provinceSelect = provinceSelect;
                    this.citySelect = citySelect;
                    this.areaSelect = areaSelect;

                    tvSuozaidi.setText(provinceSelect.getName() + citySelect.getName() + areaSelect.getName());

                });
                break;
            case R.id.rl_fanhui:
                finish();
                break;
            case R.id.tv_baocun:
                // Checks run in this order, and each failure shows a toast and returns from the
                // method, so only the first problem is reported. The region check reads the label
                // text, which is filled by the edit prefill or the picker callback.
                String shouhuoren = etShouhuoren.getText().toString().trim();
                String shoujihao = etShoujihao.getText().toString().trim();
                String xiangxidizhi = etXiangxidizhi.getText().toString().trim();
                if (TextUtils.isEmpty(shouhuoren)) {
                    showToast("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(shoujihao)) {
                    showToast("请输入收货人手机号");
                    return;
                }

                // Only non-empty numbers reach CacheUtil.isMobileNO, and its rule decides the
                // format check.
                if (!CacheUtil.isMobileNO(shoujihao)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(tvSuozaidi.getText().toString().trim())) {
                    showToast("请选择地区");
                    return;
                }

                if (TextUtils.isEmpty(xiangxidizhi)) {
                    showToast("请输入详细地址");
                    return;
                }


                // The region values come from the shared fields, so they reflect the last prefill
                // or pick.
                Map<String, String> stringTreeMap = new TreeMap<>();
                stringTreeMap.put("uid", AppContent.userBean.getUid() + "");
                stringTreeMap.put("token", AppContent.userBean.getToken());
                stringTreeMap.put("province_id", provinceId);
                stringTreeMap.put("province_name", provinceSelect.getName());
                stringTreeMap.put("city_id", cityId);
                stringTreeMap.put("city_name", citySelect.getName());
                stringTreeMap.put("area_id", areaId);
                stringTreeMap.put("area_name", areaSelect.getName());
                stringTreeMap.put("address", xiangxidizhi);
                stringTreeMap.put("name", shouhuoren);
                stringTreeMap.put("mobile", shoujihao);
                stringTreeMap.put("is_default", is_default + "");

                // Edit mode adds the stored address id and calls updateaddress; otherwise the same
                // fields go to addaddress.
                if (type == 1) {// 1://修改  2：新增
                    stringTreeMap.put("id", shouHuoDiZhiBean.getId() + "");
                    presenter.updateaddress(MapProcessingUtils.getInstance().getMap(stringTreeMap));
                } else {
                    presenter.addaddress(MapProcessingUtils.getInstance().getMap(stringTreeMap));
                }


                break;
        }
    }

    @Override
    public void doNext(long number) {

    }

    /**
     * On success the server message is shown and the screen closes; failures only show the message
     * and leave the form open.
     */
    @Override
    public void addaddressSuccess(String s) {
        showToast(s);
        finish();
    }

    @Override
    public void addaddressFail(String ex) {
        showToast(ex);
    }

    @Override
    public void updateaddressSuccess(String s) {
        showToast(s);
        finish();
    }

    @Override
    public void updateaddressFail(String ex) {
        showToast(ex);
    }
}
