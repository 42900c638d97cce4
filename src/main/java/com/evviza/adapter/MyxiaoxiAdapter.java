/*
 * Builds the rows of a message list: each row shows a fixed system-message heading and the message
 * time, black when its title field parses to 0 and gray otherwise. Tapping a row opens
 * Myxiaoxi_xiangqing with the message body, time, id and a query URL built from the first stored
 * user's phone. At the same time a background thread calls GaiXiaoxi for that message and re-runs
 * searchMe. The handler then copies the result into the static list and refreshes the rows.
 */
package com.evviza.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evviza.com.Myxiaoxi_xiangqing;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Users;
import com.evviza.tuisong.MessAgeses;

import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

public class MyxiaoxiAdapter extends BaseAdapter {
    Context context;
    /**
     * Static, so every instance shares one list: each constructor call overwrites it, and the
     * handler later replaces it with the fetched result.
     */
    public static List<MessAgeses> list;
    /**
     * Holds the background thread's searchMe result until the handler copies it into list on the
     * handler's thread.
     */
    List<MessAgeses> searchlist;

    public MyxiaoxiAdapter(Context context, List<MessAgeses> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final MessAgeses mesgs = list.get(position);
        // A new row is inflated on every call; the recycled view argument is not used.
        View v = LayoutInflater.from(context).inflate(R.layout.item_myxiaoxi, null);

        TextView tv_biaoti = (TextView) v.findViewById(R.id.tv_biaoti);//标题
        TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.rl);
        tv_biaoti.setText("系统消息");
        tv_time.setText(mesgs.getTime());

        // The title field is read as a number flag, for example "0" gives black text and "1" gray;
        // a non-numeric title makes parseInt throw NumberFormatException.
        if (Integer.parseInt(mesgs.getTitle()) == 0) {
            tv_biaoti.setTextColor(Color.parseColor("#000000"));
            tv_time.setTextColor(Color.parseColor("#000000"));

        } else {
            tv_biaoti.setTextColor(Color.parseColor("#808080"));
            tv_time.setTextColor(Color.parseColor("#808080"));

        }

        rl.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final ServiceManager manager = new ServiceManager();
                Intent i = new Intent(context, Myxiaoxi_xiangqing.class);
                FinalDb dbs = FinalDb.create(context, "admin");
                // Takes the first Users row from the "admin" database; with no stored user, get(0)
                // throws before the thread or activity starts.
                final Users admins = dbs.findAll(Users.class).get(0);
                Runnable runnable = new Runnable() {

                    @Override
                    public void run() {

                        try {

                            // Marking the message comes before the refetch so the new list
                            // reflects it; any exception skips sendEmptyMessage, leaving the
                            // displayed list unchanged.
                            manager.GaiXiaoxi(mesgs.getId());
                            searchlist = manager.searchMe("http://www.app.example/api/app.php?act=tuisong&userid=" + admins.getPhone());
                            handler.sendEmptyMessage(0);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                };

                // The thread runs alongside the activity launch; the detail screen does not wait
                // for the refetch.
                new Thread(runnable).start();
                i.putExtra("title", "系统消息");
                i.putExtra("neirong", mesgs.getZhengwen());
                i.putExtra("time", mesgs.getTime());
                i.putExtra("intid", mesgs.getId());
                i.putExtra("url", "http://www.app.example/api/app.php?act=tuisong&userid=" + admins.getPhone());
                context.startActivity(i);
            }
        });

        return v;

    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the adapter, so
     * handleMessage runs there and not on the background thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            list = searchlist;
            MyxiaoxiAdapter.this.notifyDataSetChanged();
        };

    };
}
