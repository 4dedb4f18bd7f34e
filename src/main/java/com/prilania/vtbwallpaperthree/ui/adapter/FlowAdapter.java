/*
 * Binds search-record entities into list rows by writing each record's name into the row's tv_name
 * text view, so any layout passed in must contain that view.
 */
package com.prilania.vtbwallpaperthree.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * Search history entries, each showing the searched term.
 */
public class FlowAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {

    public FlowAdapter(Context context, List<SearchRecordsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The view is cast without a check, so a layout without a tv_name TextView throws here for
     * every row.
     */
    @Override
    protected void onBind(View itemView, int position, SearchRecordsEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getVtbName());
    }
}
