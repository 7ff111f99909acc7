package com.valrarel.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrarel.baselib.handler.httperrorhandler.HttpErrorHandlerImp;

/**
 * Base of every page. onFirstUserVisible runs once per view, the first time the page is resumed
 * while shown to the user: a pager's visibility hint (deprecated adapters) or its
 * resume-only-current behaviour both decide it. A pager destroys the view of a page it no longer
 * keeps; the rebuilt view is set up again when it is next shown.
 */
public abstract class BaseFragment extends Fragment {
    public FragmentActivity activity;
    public HttpErrorHandlerImp<String> httpErrorHandlerImp;
    private boolean firstUserVisibleDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        httpErrorHandlerImp = new HttpErrorHandlerImp<>(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstUserVisibleDone = false;
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected void onFirstUserVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchFirstUserVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstUserVisible();
    }

    @SuppressWarnings("deprecation")
    private void dispatchFirstUserVisible() {
        if (!firstUserVisibleDone && isResumed() && getUserVisibleHint()) {
            firstUserVisibleDone = true;
            onFirstUserVisible();
        }
    }
}
