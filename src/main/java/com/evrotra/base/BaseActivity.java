/*
 * Gives every screen one fixed start-up order and shared helpers. onCreate fills in context,
 * registers the screen, sets the layout, binds views, attaches the presenter and only then calls
 * intView, so a subclass can rely on bound views and a ready presenter there. onDestroy takes the
 * screen off AppContent's stack again. Toast, keyboard and network helpers are available to every
 * subclass.
 */
package com.evrotra.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.evrotra.AppContent;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the screens: sets the layout, binds its views, creates and attaches the presenter,
 * registers the screen with AppContent's activity stack and then lets the screen set itself up
 * in intView.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends FragmentActivity {
    /**
     * Null when initPresenter returns null; such a presenter is never attached.
     */
    protected P presenter;
    protected Context context;
    protected ImmersionBar immersionBar;

    public abstract P initPresenter();

    protected abstract int getResLayout();

    protected abstract void intView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so every later step, including intView, can use it.
        context = this;
        AppContent.addActivity(this);
        setContentView(getResLayout());
        // Must come after setContentView, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        presenter = initPresenter();
        if (presenter != null) {
            // The cast to V is erased at run time, so a screen that does not implement V fails
            // only later, when the presenter uses mView as that interface.
            presenter.attach((V) this, this);
        }
        immersionBar = ImmersionBar.with(this);
        intView();
    }

    /** Timer tick; screens that run a timer override it. */
    public void doNext(long number) {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public boolean isNetConnect() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the stack only holds screens that have not been
        // destroyed.
        AppContent.removeActivity(this);
    }
}
