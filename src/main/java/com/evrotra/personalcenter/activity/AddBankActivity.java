/*
 * Screen for binding a bank card. On start it asks the presenter for the bank list; the user then
 * picks a bank from a bottom dialog, requests an SMS code for a phone number and submits the card.
 * Clicks from the bound views all arrive in onViewClicked, which checks the input and hands
 * TreeMap parameter sets to AddBankPrsenter. The presenter answers through the AddBankCallBack
 * methods. The bank list is kept in arrayList and the chosen entry in bean, and a successful
 * binding closes the screen.
 */
package com.evrotra.personalcenter.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.BaseActivity;
import com.evrotra.callback.AddBankCallBack;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.adapter.XuanzeyinhangdialogAdapter;
import com.evrotra.personalcenter.bean.XuanzeyinhangdialogBean;
import com.evrotra.prsenter.AddBankPrsenter;
import com.evrotra.utils.NumSpaceTextWatcher;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.WordReplaceUtil;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddBankActivity extends BaseActivity<AddBankCallBack, AddBankPrsenter> implements AddBankCallBack {


    /**
     * These fields are assigned by AddBankActivity_ViewBinding when ButterKnife.bind runs, and are
     * null before that.
     */
    ImageView tvTuichu;
    EditText etChikaren;
    RelativeLayout image;
    EditText etKahao;
    EditText etPhone;
    EditText etYanzhengma;
    TextView tvHuoquyanzhengma;
    TextView tvBangding;
    TextView tvYinhang;

    @Override
    public AddBankPrsenter initPresenter() {
        return new AddBankPrsenter();
    }

    @Override
    protected void intView() {
        // The list is created before the bank request below is sent, so getbankSuccesss always
        // finds a list to fill.
        arrayList = new ArrayList<>();
        etKahao.addTextChangedListener(new NumSpaceTextWatcher(etKahao, 4));


        // isChecked starts false, so this always takes the else branch here: the holder name shows
        // as plain text and isChecked becomes true, so the first tap on image switches to
        // PasswordTransformationMethod.
        if (isChecked) {
            isChecked = false;
            etChikaren.setTransformationMethod(new WordReplaceUtil());
        } else {
            //显示密码
            etChikaren.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isChecked = true;
        }

        // The bank list request carries only uid and token, and its result arrives in
        // getbankSuccesss or getbankFail.
        Map<String, String> stringTreeMap = new TreeMap<>();
        stringTreeMap.put("uid", AppContent.userBean.getUid());
        stringTreeMap.put("token", AppContent.userBean.getToken());
        presenter.getbank(MapProcessingUtils.getInstance().getMap(stringTreeMap));
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_addbank;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up by id in this activity, so they must already be in its
        // layout; it also attaches the click handlers that feed onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Tracks whether etChikaren is currently shown as plain text; each tap on image flips this
     * flag and the transformation together.
     */
    private boolean isChecked = false;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                if (isChecked) {
                    isChecked = false;
                    etChikaren.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    //显示密码
                    etChikaren.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isChecked = true;
                }
                break;
            case R.id.tv_bangding:
                //绑定
                String kahao = etKahao.getText().toString().trim();
                Map<String, String> stringTreeMap = new TreeMap<>();
                stringTreeMap.put("uid", AppContent.userBean.getUid() + "");
                stringTreeMap.put("token", AppContent.userBean.getToken());
                stringTreeMap.put("mobileNo", etPhone.getText().toString().trim());

                //去掉空格
                String regEx = "\\s*|\t|\r|\n";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(kahao);
                stringTreeMap.put("cardNo", m.replaceAll(""));
                // A bank must be picked in the dialog first; without one the binding request is
                // not sent and only a toast appears.
                if (bean == null) {
                    showToast("请选择银行");
                    break;
                }
                stringTreeMap.put("bank_id", bean.getId() + "");
                stringTreeMap.put("code", etYanzhengma.getText().toString().trim());
                // This binding request and the code request both send type "3".
                stringTreeMap.put("type", "3");
                presenter.tiedcard(MapProcessingUtils.getInstance().getMap(stringTreeMap));

                break;
            case R.id.tv_huoquyanzhengma:
                //获取验证吗
                String phone = etPhone.getText().toString().trim();
                // Only presence and length are checked: an empty entry and, for example, a
                // 10-character entry each get their own toast, and any 11-character string is
                // sent.
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 11) {

                        Map<String, String> stringTreeMap2 = new TreeMap<>();
                        stringTreeMap2.put("mobile", phone);
                        stringTreeMap2.put("type", "3");
                        presenter.getCode(MapProcessingUtils.getInstance().getMap(stringTreeMap2));

                    } else {
                        showToast("请输入正确的手机号");
                    }

                } else {
                    showToast("请输入手机号");
                }


                break;
            case R.id.tv_tuichu:
                finish();
                break;
            case R.id.tv_yinhang:
                headPortraitDialog();
                break;

        }
    }


    /**
     * The dialog object is kept and reused across openings, while its content view, RecyclerView
     * and adapter are rebuilt on each call.
     */
    private Dialog xuanzeyinhangdialog;
    private XuanzeyinhangdialogAdapter xuanzeyinhangdialogAdapter;
    private RecyclerView recyclerview;
    private ArrayList<XuanzeyinhangdialogBean> arrayList;

    /**
     * Opens the bank picker at full width at the bottom of the screen, filled from arrayList. Each
     * call inflates a fresh layout and a new adapter, so the adapter field always refers to the
     * list currently in the dialog.
     */
    private void headPortraitDialog() {


        if (xuanzeyinhangdialog == null) {
            xuanzeyinhangdialog = new Dialog(this, R.style.time_dialog);

        }

        View view = LayoutInflater.from(this).inflate(R.layout.xuanzhenyinhangdialog, null);
        xuanzeyinhangdialog.setContentView(view);
        Window window = xuanzeyinhangdialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置dialog宽
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置dialog高
        params.y = -200;
        params.x = 0;
        window.setAttributes(params);

        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);

        xuanzeyinhangdialogAdapter = new XuanzeyinhangdialogAdapter(this);
        recyclerview.setLayoutManager(new WrapContentLinearLayoutManagerS(this));
        recyclerview.addItemDecoration(new RecycleViewDivider(
                this, 0, 0, getResources().getColor(R.color.white)));
        recyclerview.setAdapter(xuanzeyinhangdialogAdapter);
        // Shows whatever arrayList holds now; if the bank request has not returned yet,
        // getbankSuccesss refills this adapter when it does.
        xuanzeyinhangdialogAdapter.setNewData(arrayList);
        xuanzeyinhangdialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the isxz flag on every entry, then sets it on the tapped one, so at most
                // one bank is marked.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setIsxz(false);

                }
                arrayList.get(position).setIsxz(true);
                // The chosen bank is kept in bean for the binding request, and its name is shown
                // in tvYinhang.
                bean = xuanzeyinhangdialogAdapter.getData().get(position);

                tvYinhang.setText(bean.getBank_name());
                xuanzeyinhangdialog.dismiss();


            }
        });


        xuanzeyinhangdialogAdapter.notifyDataSetChanged();


        xuanzeyinhangdialog.show();
    }

    @Override
    public void doNext(long number) {

    }

    @Override
    public void getCodeSuccesss(String s) {

        showToast(s);

    }

    @Override
    public void getCodeFail(String ex) {

        showToast(ex);

    }

    /**
     * On success the server message is shown and the screen closes; on failure only the message is
     * shown.
     */
    @Override
    public void tiedcardSuccesss(String s) {
        showToast(s);
        finish();
    }


    @Override
    public void tiedcardFail(String ex) {
        showToast(ex);
    }

    /**
     * Null until a bank is tapped in the dialog; onViewClicked refuses to bind while it is null.
     */
    private XuanzeyinhangdialogBean bean;

    @Override
    public void getbankSuccesss(ArrayList<XuanzeyinhangdialogBean> s) {
        // Copies the banks into arrayList so a dialog opened later shows them. The adapter exists
        // only after the dialog has been opened at least once, hence the null check.
        arrayList.clear();
        arrayList.addAll(s);
        if (xuanzeyinhangdialogAdapter != null) {

            xuanzeyinhangdialogAdapter.setNewData(s);
            xuanzeyinhangdialogAdapter.notifyDataSetChanged();

        }


    }

    @Override
    public void getbankFail(String ex) {
        showToast(ex);
    }

}
