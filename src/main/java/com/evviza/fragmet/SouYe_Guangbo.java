/*
 * Shows records loaded through ServiceManager.findsql in a ListView backed by GuangboAdapter.
 * onCreateView builds the adapter from a first query. onStart and onResume run the query again,
 * store the result in the static GuangboAdapter.list and call notifyDataSetChanged so the list
 * redraws.
 */
package com.evviza.fragmet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evviza.adapter.GuangboAdapter;
import com.evviza.com.StartActivity;
import com.evviza.dao.ServiceManager;
import com.evviza.tuisong.MessAgeses;

import java.util.List;

import evviza.com.R;

public class SouYe_Guangbo extends Fragment{
	/**
	 * Set by setContext if the caller runs it first; otherwise each lifecycle method falls back to
	 * the static StartActivity.context.
	 */
	Context context;
	ListView lv_guangbo;
	List<MessAgeses> list;
	public void setContext(Context context) {
		this.context = context;
	}
	GuangboAdapter adapterc;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.guangbo, container, false);
		if (context == null) {
			context = StartActivity.context;
		}
		lv_guangbo = (ListView)view.findViewById(R.id.lv_guangbo);		
		ServiceManager manager = new ServiceManager();
		list = manager.findsql(context);
		adapterc = new GuangboAdapter(context, list);
		lv_guangbo.setAdapter(adapterc);
	
		return view;

	}

	@Override
	public void onStart() {
		
		if(context == null){
			context = StartActivity.context;
		}
		ServiceManager manager = new ServiceManager();
		// Writes the static field on GuangboAdapter rather than this fragment's list field.
		// adapterc was created in onCreateView, which the fragment lifecycle runs before onStart.
		GuangboAdapter.list  = manager.findsql(context);
		adapterc.notifyDataSetChanged();
		super.onStart();
	}
	
	@Override
	public void onResume() {
		if(context == null){
			context = StartActivity.context;
		}
		ServiceManager manager = new ServiceManager();
		// The same reload as in onStart, so a return from the background also shows fresh rows.
		GuangboAdapter.list = manager.findsql(context);
		adapterc.notifyDataSetChanged();
		
		
		
		super.onResume();
	}
	

}
