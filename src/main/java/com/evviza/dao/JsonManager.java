/*
 * Turns JSON text returned by the server into the app's model objects, with one method per
 * response shape. Each method parses with org.json and reads its keys with getString or getInt, so
 * any missing key or wrong type throws and the caller gets no partial result. The methods share no
 * state and can be called in any order. The list methods parse each array element again from its
 * string form before reading its fields.
 */
package com.evviza.dao;

import com.evviza.pojo.Employee;
import com.evviza.pojo.House;
import com.evviza.pojo.Houses;
import com.evviza.pojo.ShouRu;
import com.evviza.pojo.Souye_banner;
import com.evviza.pojo.Touxiang_bj;
import com.evviza.pojo.Tuijianren;
import com.evviza.pojo.Users;
import com.evviza.pojo.Zhangdan;
import com.evviza.tuisong.MessAgeses;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonManager {
   /**
    * Builds one Houses per array element, in array order, and an empty array gives an empty list.
    * goods_img is filled from the app_img key, not a goods_img key.
    */
   public List<Houses> tolist(String json) throws Exception{
	   List<Houses>listss=new ArrayList<Houses>();
	   JSONArray arrays=new JSONArray(json);
	   for(int i=0;i<arrays.length();i++){
		   // The element is fetched as a string and parsed again, so it may be a nested object or
		   // a JSON-encoded string holding one.
		   JSONObject object=new JSONObject(arrays.getString(i));
		   String goods_img=object.getString("app_img");
		   String name=object.getString("goods_name");
		   String tag=object.getString("tag");
		   String takebonus=object.getString("takebonus");
		   String balance=object.getString("balance");
		   String bonus=object.getString("bonus");
		   // hot must be numeric: getInt also accepts a numeric string but throws on any other
		   // text.
		   int hot=object.getInt("hot");
		   String junjia=object.getString("junjia");
		   String quyu=object.getString("quyu");
		   String yongjin=object.getString("yongjin");
		   String shuxing=object.getString("shuxing");
		   String tehui=object.getString("tehui");
		   int id=object.getInt("goods_id");
		   Houses ho=new Houses(id, goods_img, name, quyu, junjia, yongjin, shuxing, tehui, tag, bonus, takebonus, hot, balance);
		   listss.add(ho);
	   }
	   return listss;
   }
   /**
    * Expects an outer array of two elements. Element 0 holds the house under data and element 1
    * holds the floor-plan list under data1, and each is stored as a JSON string that is parsed
    * again. The id argument goes straight into the House and is not read from the response.
    */
   public House tolist_house(String json_house,int id) throws Exception{
	   JSONArray arrays=new JSONArray(json_house);
	   JSONObject object01=new JSONObject(arrays.getString(0));
	   String objects=object01.getString("data");
	   JSONArray arrays01=new JSONArray(objects);
	   // Only the first entry of data is used. Further entries are ignored, and an empty data
	   // array throws.
	   JSONObject object=new JSONObject(arrays01.getString(0));
	   
	   
	   String goods_img=object.getString("goods_img");
	   String name=object.getString("goods_name");
	   int count=object.getInt("tjCount");
	   String agreement=object.getString("agreement");
	   String dongtai=object.getString("trends");
	   String daike=object.getString("takebonus");
	   String quyu=object.getString("quyu");
	   String junjia=object.getString("junjia");
	   String yongjin=object.getString("yongjin");
	   String dizhi=object.getString("dizhi");
	   String tehui=object.getString("tehui");
	   String goods_desc=object.getString("goods_desc");
	   String shuxing=object.getString("shuxing");
	   String peitao=object.getString("peitao");
	   String bonus=object.getString("bonus");
	   String zthuxing=object.getString("zthuxing");
	   String thyongjin=object.getString("thyongjin");
	   String phone=object.getString("goods_phone");
	   
	   // data1 needs at least three entries, because indexes 0, 1 and 2 fill the three plan image
	   // and description pairs. Fewer than three throws, and extra entries are ignored.
	   JSONObject object02=new JSONObject(arrays.getString(1));
	   String objectss=object02.getString("data1");
	   JSONArray arrays02=new JSONArray(objectss);
	   JSONObject objecttupian01=new JSONObject(arrays02.getString(0));
	   String huxing01=objecttupian01.getString("huxing_url");
	   String jieshao01=objecttupian01.getString("huxing_desc");
	   JSONObject objecttupian02=new JSONObject(arrays02.getString(1));
	   String huxing02=objecttupian02.getString("huxing_url");
	   String jieshao02=objecttupian02.getString("huxing_desc");
	   JSONObject objecttupian03=new JSONObject(arrays02.getString(2));
	   String huxing03=objecttupian03.getString("huxing_url");
	   String jieshao03=objecttupian03.getString("huxing_desc");
	   House house=new House(id,count, goods_img,"zanwu",name, quyu, junjia, yongjin, agreement, dongtai, dizhi, 
			   shuxing, peitao, bonus, zthuxing, thyongjin, tehui, huxing01, jieshao01, huxing02, jieshao02, huxing03, jieshao03, phone, daike);
	   // goods_desc is not a constructor argument, so it is applied through the setter after
	   // construction.
	   house.setJieshao(goods_desc);
	      return house;
   }
/**
 * Parses a single user object, not an array. face is fixed to admin instead of being read from the
 * JSON, and user_id must be numeric.
 */
public Users tousers(String json) throws Exception{
	   JSONObject object=new JSONObject(json);
	   String name=object.getString("truename");
	   String phone=object.getString("user_name");
	   String zhiye=object.getString("zhiye");
	   String yongjing=object.getString("user_money");
	   String jifen=object.getString("rank_points");
	   String dengji=object.getString("grade");
	   String face="admin";
	   int id=object.getInt("user_id");
	   return new Users(name, phone, face, zhiye, yongjing, jifen, dengji,id);
   }
public List<Tuijianren> tolist_tuijian(String json) throws Exception{
	   List<Tuijianren>lists=new ArrayList<Tuijianren>();
	   JSONArray arrays=new JSONArray(json);
	   for(int i=0;i<arrays.length();i++){
		   JSONObject object=new JSONObject(arrays.getString(i));
		   String name=object.getString("truename");
		   String phone=object.getString("phone");
		   String loupan=object.getString("loupan1");
		   String status=object.getString("status");
		   String addtime=object.getString("addtime");
		   String baizhu=object.getString("adminMark");
		   // The constructor takes addtime before status, the reverse of the order in which they
		   // are read.
		   Tuijianren tj=new Tuijianren(name, phone, loupan,addtime,status,baizhu);
		   lists.add(tj);
	   }
	   return lists;
}
public List<ShouRu> tolist_shouru(String json) throws Exception{
	   List<ShouRu>lists=new ArrayList<ShouRu>();
	   JSONArray arrays=new JSONArray(json);
	   for(int i=0;i<arrays.length();i++){
		   JSONObject object=new JSONObject(arrays.getString(i));
		   String shouru=object.getString("shouru");
		   String time=object.getString("time");
		   String desc=object.getString("desc");
		   String name=object.getString("name");
		   String type=object.getString("type");
		   String remark=object.getString("remark");
		   ShouRu shourus=new ShouRu(shouru, time, desc, name, type, remark);
		   lists.add(shourus);
	   }
	   return lists;
}
public List<MessAgeses> tolist_mess(String string) throws JSONException {
	List<MessAgeses>list=new ArrayList<MessAgeses>();
	   JSONArray arrays=new JSONArray(string);
	   for(int i=0;i<arrays.length();i++){
		   JSONObject objects=new JSONObject(arrays.getString(i));
		   String content=objects.getString("content");
		   String time=objects.getString("add_time");
		   // The is_ts value becomes the message title.
		   String title=objects.getString("is_ts");
		   int id=objects.getInt("tuisong_id");
		   MessAgeses mesg=new MessAgeses(title, content, time);
		   // The push id is not a constructor argument, so it is set on each message afterwards.
		   mesg.setId(id);
		   list.add(mesg);
	   }
	   return list;
}

/**
 * Only the ad_code of the first array element is kept, and an empty array throws.
 */
public Touxiang_bj touxiang_bj(String json_txbj) throws Exception{
	   JSONArray arrays=new JSONArray(json_txbj);
	   JSONObject object01=new JSONObject(arrays.getString(0));
	   String objects=object01.getString("ad_code");
	   return new Touxiang_bj(objects);
   }
/**
 * Reads the first three ads as fixed banner slots, pairing each ad_code image with the ad_link
 * from the same element. Fewer than three elements throws, and extra elements are ignored.
 */
public Souye_banner photo(String json_txbj) throws Exception{
	   JSONArray arrays=new JSONArray(json_txbj);
	   JSONObject object01=new JSONObject(arrays.getString(0));
	   String photo1=object01.getString("ad_code");
	   String web1=object01.getString("ad_link");
	   JSONObject object02=new JSONObject(arrays.getString(1));
	   String photo2=object02.getString("ad_code");
	   String web2=object02.getString("ad_link");
	   JSONObject object03=new JSONObject(arrays.getString(2));
	   String photo3=object03.getString("ad_code");
	   String web3=object03.getString("ad_link");
	   return new Souye_banner(photo1, photo2, photo3, web1, web2, web3);
}





/**
 * Maps each element's employee_name and employee_key to an Employee, keeping array order.
 */
public List<Employee> to_emList(String js) throws Exception {
	List<Employee>list=new ArrayList<Employee>();
	   JSONArray arrays=new JSONArray(js);
	   for(int i=0;i<arrays.length();i++){
		   JSONObject object=new JSONObject(arrays.getString(i));
		   String name=object.getString("employee_name");
		   String key=object.getString("employee_key");
		   Employee em=new Employee(name, key);
		   list.add(em);
	   }
	   return list;
}
/**
 * Maps each bill record to a Zhangdan. The constructor takes loupan1 before phone, the opposite of
 * the read order, and user_money is kept as text rather than parsed as a number.
 */
public List<Zhangdan> tozhdan(String json) throws Exception {
	List<Zhangdan>list=new ArrayList<Zhangdan>();
	   JSONArray arrays=new JSONArray(json);
	   for(int i=0;i<arrays.length();i++){
		   JSONObject object=new JSONObject(arrays.getString(i));
		   String name=object.getString("truename");
		   String change_desc=object.getString("change_desc");
		   String time=object.getString("change_time");
		   String type=object.getString("change_type");
		   String phone=object.getString("phone");
		   String loupan=object.getString("loupan1");
		   String remark=object.getString("remark");
		   String money=object.getString("user_money");
		   
		   Zhangdan zhangdan=new Zhangdan(name, change_desc, time, type, loupan, phone, remark, money);
		   list.add(zhangdan);
	   }
	   return list;
}
}
