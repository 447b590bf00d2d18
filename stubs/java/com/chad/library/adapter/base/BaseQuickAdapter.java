// Replacement for the adapter library's quick adapter (header, footer, empty view, load-more row), written from the app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Lays rows out as one header box, the data rows, one footer box and a load-more row, and shows
 * only the empty view while that view holds children and the data is empty. The load-more row
 * appears only with a listener set, loading enabled and data present; binding it while idle marks
 * it loading and posts the listener call to the main looper, and loadMoreComplete or loadMoreEnd
 * moves the state on. Unlike the library, whose load-more view can be swapped for a custom one,
 * this row is always a plain TextView with two fixed texts.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = -2, FOOTER = -3, EMPTY = -4, LOAD_MORE = -5;
    private static final int IDLE = 0, LOADING = 1, END = 2;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private LinearLayout mHeader, mFooter;
    private FrameLayout mEmpty;
    private RequestLoadMoreListener mLoadListener;
    private boolean mLoadEnabled = true;
    private int mLoadState = IDLE;
    private SpanSizeLookup mSpanLookup;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    protected int getDefItemViewType(int index) {
        return 0;
    }

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadEnabled = true;
        mLoadState = IDLE;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void setEmptyView(View view) {
        if (mEmpty == null) {
            mEmpty = new FrameLayout(view.getContext());
            mEmpty.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
        detach(view);
        mEmpty.removeAllViews();
        mEmpty.addView(view);
        notifyDataSetChanged();
    }

    public int addHeaderView(View view) {
        if (mHeader == null) mHeader = column(view);
        return add(mHeader, view);
    }

    public int addFooterView(View view) {
        if (mFooter == null) mFooter = column(view);
        return add(mFooter, view);
    }

    private int add(LinearLayout box, View view) {
        detach(view);
        box.addView(view);
        notifyDataSetChanged();
        return box.getChildCount() - 1;
    }

    private static LinearLayout column(View view) {
        LinearLayout l = new LinearLayout(view.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        return l;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        if (enable && !mLoadEnabled) mLoadState = IDLE;
        mLoadEnabled = enable;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        mLoadState = IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreEnd(boolean gone) {
        mLoadState = END;
        if (gone) mLoadEnabled = false;
        notifyDataSetChanged();
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        mSpanLookup = lookup;
    }

    private boolean emptyShown() {
        return mEmpty != null && mEmpty.getChildCount() > 0 && mData.isEmpty();
    }

    private int headerCount() {
        return mHeader != null && mHeader.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return mFooter != null && mFooter.getChildCount() > 0 ? 1 : 0;
    }

    private static boolean special(int type) {
        return type <= HEADER && type >= LOAD_MORE;
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) return 1;
        int more = mLoadListener != null && mLoadEnabled && !mData.isEmpty() ? 1 : 0;
        return headerCount() + mData.size() + footerCount() + more;
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) return EMPTY;
        int i = position - headerCount();
        if (i < 0) return HEADER;
        if (i < mData.size()) return getDefItemViewType(i);
        return i - mData.size() < footerCount() ? FOOTER : LOAD_MORE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v;
        if (viewType == HEADER) v = mHeader;
        else if (viewType == FOOTER) v = mFooter;
        else if (viewType == EMPTY) v = mEmpty;
        else if (viewType == LOAD_MORE) {
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 30, 0, 30);
            tv.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            v = tv;
        } else v = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        detach(v);
        return (K) new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOAD_MORE) {
            if (mLoadState == IDLE) {
                mLoadState = LOADING;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mLoadListener != null) mLoadListener.onLoadMoreRequested();
                });
            }
            ((TextView) holder.itemView).setText(mLoadState == END ? "没有更多数据了" : "正在加载...");
        } else if (!special(type)) {
            convert(holder, mData.get(position - headerCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager m = (GridLayoutManager) recyclerView.getLayoutManager();
            m.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (special(getItemViewType(position))) return m.getSpanCount();
                    return mSpanLookup == null ? 1 : mSpanLookup.getSpanSize(m, position - headerCount());
                }
            });
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
