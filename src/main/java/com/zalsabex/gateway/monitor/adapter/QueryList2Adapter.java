/*
 * Backs an adapter-view list with a plain array of channel names, one tag row per name. Count,
 * item and id all come straight from the array and the position, and rows are reused through a
 * view holder kept in the view's tag.
 */
package com.zalsabex.gateway.monitor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.monitor.ui.MonitorVideoActivity;

public class QueryList2Adapter extends BaseAdapter {
    private Context mContext;
    private String[] channel_info;
    public QueryList2Adapter(MonitorVideoActivity mContext, String[] channel_info) {
        this.mContext = mContext;
        this.channel_info = channel_info;
    }

    @Override
    public int getCount() {
        // A null array shows an empty list instead of throwing.
        if (channel_info == null) {
            return 0;
        } else {
            return channel_info.length;
        }
    }

    @Override
    public Object getItem(int position) {
        // Position must lie within the array; this method does not check for null the way getCount
        // does.
        return channel_info[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when none is recycled; a recycled row already carries its holder
        // as the tag, which saves another findViewById.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_text_tag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row text is replaced on every call, so a recycled row never keeps a name from an
        // earlier position.
        String channelName = channel_info[position];
        holder.tvChannel.setText(channelName);
        return convertView;
    }

    class ViewHolder {
        TextView tvChannel;

        ViewHolder(View view) {
            tvChannel = (TextView) view.findViewById(R.id.tv_tag);
        }

    }


}
