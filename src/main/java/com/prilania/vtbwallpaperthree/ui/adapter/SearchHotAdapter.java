package com.prilania.vtbwallpaperthree.ui.adapter;

import android.content.Context;

import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;

import java.util.List;

/**
 * Hot search entries, each showing the term as a history entry does.
 */
public class SearchHotAdapter extends FlowAdapter {

    public SearchHotAdapter(Context context, List<SearchRecordsEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }
}
