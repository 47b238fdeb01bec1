/*
 * Lets the user pick one group member to receive rewards, enter an amount, and switch the group's
 * reward on or off. intView reads the group, sets up single selection in the member list and
 * requests the group details. GroupInformationSuccess stores the refreshed group, sets the switch
 * state and amount, and only then requests the members. group_memberSuccess filters and preselects
 * them. Both the switch image and the confirm dialog send setreward, and setrewardKaiGuanSuccess
 * updates the shared status and switch image from the type passed with the request.
 */
package com.evrotra.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.base.ResJson;
import com.evrotra.callback.ShangJingGuanLiSheZhiCallBack;
import com.evrotra.message.adapter.ShangJingGuanLiSheZhiAdapter;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.ShangJingGuanLiSheZhiBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.progressdialog.AlertDialog;
import com.evrotra.prsenter.ShangJingGuanLiSheZhiPrsenter;
import com.evrotra.utils.HuoQuDiZhi;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ShangJingGuanLiSheZhiActivity extends BaseActivity<ShangJingGuanLiSheZhiCallBack, ShangJingGuanLiSheZhiPrsenter> implements ShangJingGuanLiSheZhiCallBack {

    private ShangJingGuanLiSheZhiAdapter shangJingGuanLiSheZhiAdapter;
    ImageView imageFanhui;
    RelativeLayout rlFanhui;
    RelativeLayout rltitle;
    RecyclerView recyclerview;
    TextView tvQueding;
    ImageView image;
    EditText etMoney;
    private GroupBean groupBean;
    /**
     * Uid of the selected member as a string. It is set by preselection or a tap, and it must be
     * non-empty before the reward can be switched on.
     */
    private String ruid;
    /**
     * "0" means off and "1" means on, matching the switch image; it decides whether tapping the
     * switch enables or disables the reward.
     */
    private String status = "0";

    @Override
    public ShangJingGuanLiSheZhiPrsenter initPresenter() {
        return new ShangJingGuanLiSheZhiPrsenter();
    }

    @Override
    protected void intView() {
        // Requires a "groupBean" extra, which is sent by ShangJingGuanLiActivity.
        groupBean = (GroupBean) getIntent().getExtras().get("groupBean");
        shangJingGuanLiSheZhiAdapter = new ShangJingGuanLiSheZhiAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.setAdapter(shangJingGuanLiSheZhiAdapter);
        // Single selection: every row is cleared, then the tapped row is marked. For example,
        // tapping row 2 of 4 clears rows 0 to 3, marks row 2 and stores its uid. The non-null
        // payload lets RecyclerView do a partial update instead of a full rebind.
        shangJingGuanLiSheZhiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < shangJingGuanLiSheZhiAdapter.getData().size(); i++) {
                    shangJingGuanLiSheZhiAdapter.getData().get(i).setIsxuanzhong(false);
                    shangJingGuanLiSheZhiAdapter.notifyItemChanged(i, "123");
                }
                shangJingGuanLiSheZhiAdapter.getData().get(position).setIsxuanzhong(true);
                shangJingGuanLiSheZhiAdapter.notifyItemChanged(position, "123");
                ruid = shangJingGuanLiSheZhiAdapter.getData().get(position).getUid() + "";
            }
        });
        // Only the group details are requested here; the member list is requested from
        // GroupInformationSuccess, so it uses the refreshed group.
        Map map = new TreeMap<>();
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("id", groupBean.getGroup().getId() + "");
        map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map));

    }


    @Override
    protected int getResLayout() {
        return R.layout.activity_shangguanlishezhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void doNext(long number) {

    }

    public void onViewClicked(View view) {
        Map map;
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                // The enabling request is sent only after the user confirms in this dialog.
                new AlertDialog(ShangJingGuanLiSheZhiActivity.this).builder()
                        .setTitle("确定设置?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map map;
                                map = new TreeMap<>();
                                map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
                                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                                map.put("group_id", groupBean.getGroup().getId() + "");
                                map.put("status", "1");
                                map.put("ruid", ruid);
                                // Checks run in order: a selected member, a non-empty amount, an
                                // amount BigDecimal can parse, then a non-zero amount. For
                                // example, "abc" fails the parse, "0.00" fails the zero test, and
                                // "5.5" passes and is sent unchanged as price.
                                if (TextUtils.isEmpty(ruid)) {
                                    showToast("请选择打赏人员");
                                    return;
                                }
                                String money = etMoney.getText().toString().trim();
                                if (TextUtils.isEmpty(money)) {
                                    showToast("请输入赏金");
                                    return;
                                }
                                BigDecimal bigDecimal;
                                try {
                                    bigDecimal = new BigDecimal(money);
                                } catch (NumberFormatException e) {
                                    showToast("请输入赏金");
                                    return;
                                }
                                if (bigDecimal.doubleValue() == 0) {
                                    showToast("请输入赏金");
                                    return;
                                }
                                map.put("price", money);
                                // Type 1 tells setrewardKaiGuanSuccess to show the switch as on.
                                presenter.setreward(MapProcessingUtils.getInstance().getMap(map), 1);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.image:
                map = new TreeMap<>();
                map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
                map.put("group_id", groupBean.getGroup().getId() + "");
                // When the switch is off, the same checks as the dialog run and the reward is
                // enabled; when it is on, it is disabled without any checks.
                if (status.equals("0")) {
                    if (TextUtils.isEmpty(ruid)) {
                        showToast("请选择打赏人员");
                        return;
                    }
                    map.put("status", "1");
                    map.put("ruid", ruid);
                    String money = etMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(money)) {
                        showToast("请输入赏金");
                        return;
                    }
                    BigDecimal bigDecimal;
                    try {
                        bigDecimal = new BigDecimal(money);
                    } catch (NumberFormatException e) {
                        showToast("请输入赏金");
                        return;
                    }
                    if (bigDecimal.doubleValue() == 0) {
                        showToast("请输入赏金");
                        return;
                    }
                    map.put("price", money);
                    presenter.setreward(MapProcessingUtils.getInstance().getMap(map), 1);
                } else {
                    // Disabling sends fixed values: ruid "0", price "0.00" and type 0.
                    map.put("status", "0");
                    map.put("ruid", "0");
                    map.put("price", "0.00");
                    presenter.setreward(MapProcessingUtils.getInstance().getMap(map), 0);
                }
                break;
        }
    }


    @Override
    public void group_memberSuccess(ArrayList<ShangJingGuanLiSheZhiBean> data) {
        if (data.size() != 0) {
            Iterator<ShangJingGuanLiSheZhiBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                ShangJingGuanLiSheZhiBean shangJingGuanLiSheZhiBean = iterator.next();
                if (shangJingGuanLiSheZhiBean.getUser_type().equals("1")) {
                    iterator.remove();
                } else {
                    // With no reward set, members of type "3" are preselected; otherwise the
                    // member whose uid matches the reward's uid is. Every match is marked, and
                    // ruid keeps the last match in list order.
                    if (groupBean.getReward() == null) {
                        if (shangJingGuanLiSheZhiBean.getUser_type().equals("3")) {
                            shangJingGuanLiSheZhiBean.setIsxuanzhong(true);
                            ruid = shangJingGuanLiSheZhiBean.getUid() + "";
                        }
                    } else {
                        if (shangJingGuanLiSheZhiBean.getUid() == groupBean.getReward().getUid()) {
                            shangJingGuanLiSheZhiBean.setIsxuanzhong(true);
                            ruid = shangJingGuanLiSheZhiBean.getUid() + "";
                        }
                    }
                }
            }
            shangJingGuanLiSheZhiAdapter.setNewData(data);
            shangJingGuanLiSheZhiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void group_memberFali(String msg) {
        showToast(msg);
    }

    @Override
    public void setrewardKaiGuanSuccess(String msg, int type) {
        showToast(msg);
        if (type == 0) {
            image.setBackgroundResource(R.mipmap.kaiguanguan);
            status = "0";
        } else {
            image.setBackgroundResource(R.mipmap.kaiguankai);
            status = "1";
        }
    }

    @Override
    public void setrewardKaiGuanFali(String msg) {
        showToast(msg);
    }

    @Override
    public void GroupInformationSuccess(GroupBean data) {
        // The refreshed group replaces the one from the Intent, so group_memberSuccess compares
        // members against the current reward.
        groupBean = data;
        // With no reward or a reward status of 0 the switch shows off; otherwise it shows on and
        // the amount field is filled with the stored price.
        if (data.getReward() != null) {
            if (data.getReward().getStatus() == 0) {
                status = "0";
                image.setBackgroundResource(R.mipmap.kaiguanguan);
            } else {
                status = "1";
                image.setBackgroundResource(R.mipmap.kaiguankai);
                etMoney.setText(data.getReward().getPrice());
            }
        } else {
            status = "0";
            image.setBackgroundResource(R.mipmap.kaiguanguan);
        }


        Map map;
        map = new TreeMap<>();
        map.put("uid", HuoQuDiZhi.getInstance().getUserBean().getUid());
        map.put("group_id", data.getGroup().getId() + "");
        // Members are requested with user_type "0" for this group.
        map.put("user_type", "0");
        map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());
        presenter.group_member(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void GroupInformationFali(ResJson msg) {
        showToast(msg.getMsg());
    }
}
