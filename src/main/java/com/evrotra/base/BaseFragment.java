/*
 * Gives fragments the same start-up order as BaseActivity. The view is inflated, bound and given a
 * presenter in onCreateView, and intView runs only in onViewCreated, once that view has been
 * returned. Unlike the activity, a fragment is not registered with AppContent.
 */
package com.evrotra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the fragments: inflates the layout, binds its views, creates and attaches the
 * presenter and then lets the fragment set itself up in intView.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    protected P presenter;
    protected Context context;
    protected ImmersionBar mImmersionBar;

    public abstract P initPresenter();

    protected abstract int getResLayout();

    protected abstract void intView();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getResLayout(), container, false);
        context = getActivity();
        mImmersionBar = ImmersionBar.with(this);
        // Binds against the inflated view, since the fragment's own view is not set until this
        // method returns.
        ButterKnife.bind(this, view);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this, context);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so bound fields and the presenter are already set.
        intView();
    }

    /** Timer tick; fragments that run a timer override it. */
    public void doNext(long number) {
    }

    public void showToast(String msg) {
        // Uses the context captured in onCreateView, so it only works once that method has run.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
