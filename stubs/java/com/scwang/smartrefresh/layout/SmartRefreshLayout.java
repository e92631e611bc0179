// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: a
// FrameLayout holding its content; pulling the content down from its top, or autoRefresh(),
// starts a refresh that lasts until finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener onRefreshListener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        handler.post(() -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh(this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Goes straight back to None, with none of the closing animation that SmartRefreshLayout
        // plays first.
        state = RefreshState.None;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && event.getY() - downY > touchSlop && !contentCanScrollUp()) {
            state = RefreshState.PullDownToRefresh;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state != RefreshState.PullDownToRefresh) {
            return super.onTouchEvent(event);
        }
        View content = getChildAt(0);
        float pulled = Math.max(0, event.getY() - downY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content springs back and no header is drawn, whereas SmartRefreshLayout
                // keeps its header open while refreshing.
                content.animate().translationY(0);
                // A pull counts once the content has moved more than an eighth of this layout's
                // height, e.g. over 150 px in a 1200 px layout; SmartRefreshLayout compares it
                // against its header's height instead.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled > getHeight() / 8f) {
                    startRefresh();
                } else {
                    state = RefreshState.None;
                }
                break;
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        View content = getChildAt(0);
        return content == null || content.canScrollVertically(-1);
    }
}
