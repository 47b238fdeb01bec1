/*
 * Shows a friend's profile from the MailListBean passed in the "bean" extra and offers actions on
 * that friend: set a remark name, toggle the blacklist, delete, send a card, or open a chat.
 * intView fills the header from the bean and starts two presenter requests: verif_friend, whose
 * success sets the sex indicator, and my_group, whose success fills arrayList. The remark,
 * blacklist and delete actions each build a TreeMap with uid and token from AppContent.userBean
 * plus the friend's fuid and pass it through MapProcessingUtils. The presenter replies through the
 * callbacks here, which update bean, the views and AppContent.cardServicel.
 */
package com.evrotra.maillist.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.HaoYouZiLiaoCallBack;
import com.evrotra.maillist.bean.WoDeQunLiaoBean;
import com.evrotra.message.activity.DanLiaoActivity;
import com.evrotra.message.activity.XuanZheMingPiaActivity;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.prsenter.HaoYouZiLiaoPrsenter;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class HaoYouZiLiaoActivity extends BaseActivity<HaoYouZiLiaoCallBack, HaoYouZiLiaoPrsenter> implements HaoYouZiLiaoCallBack {

    @BindView(R.id.image_fanhui)
    ImageView imageFanhui;
    @BindView(R.id.tv_queding)
    ImageView tvQueding;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    @BindView(R.id.image_touxiang)
    ImageView imageTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_duoduohao)
    TextView tvDuoduohao;
    @BindView(R.id.tv_xingbei)
    ImageView tvXingbei;
    @BindView(R.id.ll_shezhibeizhu)
    LinearLayout llShezhibeizhu;
    @BindView(R.id.tv_faxiaoxi)
    TextView tvFaxiaoxi;
    @BindView(R.id.tv_yijiaruheimigndan)
    TextView tvYijiaruheimigndan;
    /**
     * Groups from my_groupSuccess; until that succeeds the list stays empty and
     * buddy_nickSuccess's per-group loop does nothing.
     */
    private ArrayList<WoDeQunLiaoBean> arrayList;
    /**
     * Profile shown on screen; buddy_nickSuccess and is_blackSuccess update it, so dialogs opened
     * later use the latest remark and blacklist state.
     */
    private MailListBean bean;
    @Override
    public HaoYouZiLiaoPrsenter initPresenter() {
        return new HaoYouZiLiaoPrsenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_haoyouziliao;
    }

    @Override
    protected void intView() {
        arrayList=new ArrayList<>();
        // Everything else in the class reads bean, so the activity must be started with a
        // MailListBean under "bean".
        bean = (MailListBean) getIntent().getExtras().get("bean");
        Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(imageTouxiang);
        // With an empty remark the header reads "昵称：" plus the nick; with remark "A" and nick "B"
        // it reads "备注：A(昵称：B)".
        if (TextUtils.isEmpty(bean.getFname())) {
            tvName.setText("昵称：" + bean.getNick());
        } else {
            tvName.setText("备注：" + bean.getFname() + "(昵称：" + bean.getNick() + ")");
        }
        // 1 shows the blacklist label and 0 hides it; any other value leaves the layout's default
        // visibility.
        if(bean.getIs_black_list()==1){
            tvYijiaruheimigndan.setVisibility(View.VISIBLE);
        }else if(bean.getIs_black_list()==0){
            tvYijiaruheimigndan.setVisibility(View.GONE);
        }
        tvDuoduohao.setText("小鱼号：" + bean.getAccount());
        // TreeMap iterates its keys in sorted order, so getMap sees them as fuid, group_id, token,
        // uid.
        Map<String,String> map =new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid",bean.getFuid()+"");
        map.put("group_id","0");
        map.put("token",AppContent.userBean.getToken());
        presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map));

        Map<String,String> map1 =new TreeMap<>();
        map1.put("uid",AppContent.userBean.getUid());
        map1.put("token",AppContent.userBean.getToken());
        map1.put("type","0");
        presenter.my_group(MapProcessingUtils.getInstance().getMap(map1));
    }

    @Override
    public void doNext(long num) {

    }

    @OnClick({R.id.image_fanhui, R.id.tv_queding, R.id.ll_shezhibeizhu, R.id.tv_faxiaoxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_fanhui:
                finish();
                break;
            case R.id.tv_queding:
                gezhongcaozuoDialog();
                break;
            case R.id.ll_shezhibeizhu:
                headPortraitDialog();
                break;
            case R.id.tv_faxiaoxi:
                // Before opening the chat, passes the user id, the friend id and "0" to
                // cardServicel. The chat gets the remark as its name if one is set, or the nick
                // otherwise. finish closes this profile so it is not left behind the chat.
                AppContent.cardServicel.xiugaidanqianliaotianxixidezhuangtai(""+ AppContent.userBean.getUid(),""+bean.getFuid(),"0");
                Intent intent =new Intent(this,DanLiaoActivity.class);
                intent.putExtra("touid",bean.getFuid());
                intent.putExtra("ctype","0");
                if(!TextUtils.isEmpty(bean.getFname())){
                    intent.putExtra("name",bean.getFname());
                }else{
                    intent.putExtra("name",bean.getNick());
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 屏幕底部的操作dialog
     */

    private Dialog gezhongcaozuoDialog;

    /**
     * The Dialog object is reused, but a fresh layout is inflated on every open, so the listeners
     * below are attached again and see the current bean.
     */
    private void gezhongcaozuoDialog() {
        if (gezhongcaozuoDialog == null) {
            //创建dialog
            gezhongcaozuoDialog = new Dialog(this, R.style.time_dialog);//主题
        }
        //加载布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.gezhongcaozuo_dialog, null);
        //添加布局
        gezhongcaozuoDialog.setContentView(view);
        Window window = gezhongcaozuoDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();//Dialog位于界面的什么位置
        attributes.alpha = 1.0f;     //Dialog透明度
        attributes.gravity = Gravity.BOTTOM;
        // The window is anchored to the bottom, fully opaque, with x offset 0 and y offset -200.
        attributes.y = -200;
        attributes.x = 0;
        window.setAttributes(attributes);
        TextView tvFasongmingpian = gezhongcaozuoDialog.findViewById(R.id.tv_fasongmingpian);
        TextView tvJiaruheimingdan = gezhongcaozuoDialog.findViewById(R.id.tv_jiaruheimingdan);
        TextView tvShanchuhaoyou = gezhongcaozuoDialog.findViewById(R.id.tv_shanchuhaoyou);
        TextView tvQuxiao = gezhongcaozuoDialog.findViewById(R.id.tv_quxiao);
        // The label follows the current is_black_list: 1 gives the remove text and 0 the add text;
        // other values keep the layout's text.
        if(bean.getIs_black_list()==1){
            tvJiaruheimingdan.setText("移除黑名单");
        }else if(bean.getIs_black_list()==0){
            tvJiaruheimingdan.setText("加入黑名单");
        }

        tvFasongmingpian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(HaoYouZiLiaoActivity.this,XuanZheMingPiaActivity.class);
                // The extra key is "tpye" exactly as written, with the int 1; the receiving
                // activity has to read that same key.
                intent.putExtra("tpye",1);
                startActivity(intent);
                gezhongcaozuoDialog.dismiss();
            }
        });
        tvJiaruheimingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map =new TreeMap<>();
                map.put("uid",AppContent.userBean.getUid());
                map.put("fuid",bean.getFuid()+"");
                map.put("token",AppContent.userBean.getToken());
                // Toggles the state: at 1 it sends is_black "0" and passes 0 to the presenter, and
                // at 0 it sends "1" and passes 1. That int comes back as isblack in
                // is_blackSuccess. The dialog is dismissed without waiting for the result.
                if(bean.getIs_black_list()==1){
                    map.put("is_black","0");
                    presenter.is_black(MapProcessingUtils.getInstance().getMap(map),0);
                }else if(bean.getIs_black_list()==0){
                    map.put("is_black","1");
                    presenter.is_black(MapProcessingUtils.getInstance().getMap(map),1);
                }
                gezhongcaozuoDialog.dismiss();
            }
        });
        tvShanchuhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map =new TreeMap<>();
                map.put("uid",AppContent.userBean.getUid());
                map.put("fuid",bean.getFuid()+"");
                map.put("token",AppContent.userBean.getToken());
                // On success, del_friendSuccess clears local data for this friend and closes the
                // screen.
                presenter.del_friend(MapProcessingUtils.getInstance().getMap(map));
                gezhongcaozuoDialog.dismiss();
            }
        });
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gezhongcaozuoDialog.dismiss();
            }
        });


        gezhongcaozuoDialog.show();
    }

    private EditText tv_nick_name;
    private TextView tv_quxiao, tv_wancheng;
    private Dialog headPortraitDialog;
    private ImageView image_qingkong_nick_name;

    /**
     * Opens the remark dialog prefilled with the current remark. The view fields are assigned
     * again on each open, and buddy_nickSuccess later reads tv_nick_name from here.
     */
    private void headPortraitDialog() {
        if (headPortraitDialog == null) {
            //创建dialog
            headPortraitDialog = new Dialog(this, R.style.time_dialog);//主题
        }
        //加载布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.xiugaihaoyoubeizhu_dialog, null);
        //添加布局
        headPortraitDialog.setContentView(view);
        tv_quxiao = view.findViewById(R.id.tv_quxiao);
        tv_wancheng = view.findViewById(R.id.tv_wancheng);
        tv_nick_name = view.findViewById(R.id.tv_nick_name);
        image_qingkong_nick_name = view.findViewById(R.id.image_qingkong_nick_name);
        tv_nick_name.setText(bean.getFname());
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headPortraitDialog.dismiss();
            }
        });
        tv_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = tv_nick_name.getText().toString().trim();
                // A remark that is empty after trimming only shows a toast and keeps the dialog
                // open; any other text sends the request and dismisses the dialog.
                if (!TextUtils.isEmpty(name)) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("fuid", bean.getFuid() + "");
                    map.put("fname", name);
                    map.put("token", AppContent.userBean.getToken());
                    presenter.buddy_nick(MapProcessingUtils.getInstance().getMap(map));
                    headPortraitDialog.dismiss();
                } else {
                    showToast("请输入昵称");
                }
            }
        });
        image_qingkong_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_nick_name.setText("");
            }
        });
        headPortraitDialog.show();
    }

    @Override
    public void buddy_nickSuccess(String meg) {
        showToast(meg);
        // The new remark is read from the dialog's field when the callback arrives, and the header
        // is rebuilt with the same rule as intView.
        bean.setFname(tv_nick_name.getText().toString().trim());
        if (TextUtils.isEmpty(bean.getFname())) {
            tvName.setText("昵称：" + bean.getNick());
        } else {
            tvName.setText("备注：" + bean.getFname() + "(昵称：" + bean.getNick() + ")");
        }
        AppContent.cardServicel.xiugaihaiyounicheng(bean.getFname(),""+bean.getUid(),""+bean.getFuid(),"0");
        // Calls cardServicel once per group in arrayList: with two groups, two calls, each
        // carrying that group's id.
        for(int i=0;i<arrayList.size();i++){
            AppContent.cardServicel.qunchengyuanmingcheng(bean.getFname(),""+bean.getUid(),""+arrayList.get(i).getId(),""+bean.getFuid());
        }

    }

    @Override
    public void buddy_nickFali(String meg) {
        showToast(meg);
    }

    @Override
    public void is_blackSuccess(String meg,int isblack) {
        // isblack is the value passed to is_black, so on success the bean takes the requested
        // state; the dialog label is recomputed the next time it opens.
        bean.setIs_black_list(isblack);
        showToast(meg);
        if(bean.getIs_black_list()==1){
            tvYijiaruheimigndan.setVisibility(View.VISIBLE);
        }else if(bean.getIs_black_list()==0){
            tvYijiaruheimigndan.setVisibility(View.GONE);
        }
    }

    @Override
    public void is_blackFail(String meg) {
        showToast(meg);
    }

    @Override
    public void my_groupSuccess(ArrayList<WoDeQunLiaoBean> arrayList) {
        // Replaces the contents but keeps the same list object.
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
    }

    /**
     * On failure arrayList keeps whatever it held before, so it stays empty if no earlier call
     * succeeded.
     */
    @Override
    public void my_groupFail(String meg) {

    }

    @Override
    public void del_friendSuccess(String meg) {
        // Passes the user id, the friend id and "0" to two cardServicel methods, then shows the
        // message and closes the profile.
        AppContent.cardServicel.qingkongliaotianjilu(""+AppContent.userBean.getUid(),""+bean.getFuid(),"0");
        AppContent.cardServicel.sanchuliaotianliebiaoshuju(""+AppContent.userBean.getUid(),""+bean.getFuid(),"0");
        showToast(meg);
        finish();
    }

    @Override
    public void del_friendFali(String meg) {
        showToast(meg);
    }

    @Override
    public void verif_friendSuccess(VerifFriendBean bean) {
        // The parameter shadows the bean field. Sex "0" shows the text view and hides the image;
        // "1" and "2" show the image loaded from R.mipmap.woman and R.mipmap.man respectively;
        // other values change nothing.
        if (bean.getSex().equals("0")) {
            tvXingbie.setVisibility(View.VISIBLE);
            tvXingbei.setVisibility(View.GONE);
        } else if (bean.getSex().equals("1")) {
            tvXingbie.setVisibility(View.GONE);
            tvXingbei.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.woman).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(tvXingbei);
        } else if (bean.getSex().equals("2")) {
            tvXingbie.setVisibility(View.GONE);
            tvXingbei.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.man).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(tvXingbei);
        }
    }

    /**
     * Failure is ignored, and the sex views keep their layout defaults.
     */
    @Override
    public void verif_friendFail(String meg) {

    }
}
