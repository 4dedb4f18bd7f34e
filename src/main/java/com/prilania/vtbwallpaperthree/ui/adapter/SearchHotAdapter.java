package com.prilania.vtbwallpaperthree.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * Hot search entries, each showing the term.
 */
public class SearchHotAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {

    public SearchHotAdapter(Context context, List<SearchRecordsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void onBind(View itemView, int position, SearchRecordsEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getVtbName());
    }
}
