/*
 * Client-side gateway to the app's house-listing web API and to a local message store. Nearly
 * every method opens its own DefaultHttpClient and sends a POST. The parameters go either in the
 * query string or in one form field named params that holds a JSON object. The reply is read as a
 * JSON envelope with an integer code and a data payload, where code 200 means success, and payload
 * strings go to JsonManager to become the pojo types. The class has no fields, so calls share no
 * state and can come in any order; they block on the network, and they differ in whether failures
 * propagate or come back as false, 0, null or an empty list. Other helpers save and read
 * MessAgeses rows in a FinalDb database, scale bitmaps, build random digit codes and format
 * timestamps.
 */
package com.evviza.dao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.evviza.pojo.Employee;
import com.evviza.pojo.Genxin;
import com.evviza.pojo.House;
import com.evviza.pojo.Houses;
import com.evviza.pojo.ShouRu;
import com.evviza.pojo.Souye_banner;
import com.evviza.pojo.Touxiang_bj;
import com.evviza.pojo.Tuijianren;
import com.evviza.pojo.Users;
import com.evviza.pojo.Zhangdan;
import com.evviza.tuisong.MessAgeses;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceManager {
	
	/**
	 * 用户登录
	 */
	public Users longins(String url) throws Exception{
		// The caller puts the whole request into url. Users is built only when code is 200; any
		// other code returns null, and network or JSON failures are thrown to the caller.
		Users users = null;
		
		// A fresh client is made on every call, so nothing is pooled or reused between requests.
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		
		// EntityUtils.toString reads the whole body and uses the charset named in the response
		// header, falling back to ISO-8859-1 when none is declared.
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
		if(code==200){
			String userssl= jsonObject.getString("data");
			JsonManager jsonManager = new JsonManager();
			// The data field is passed on as raw text; JsonManager does the field mapping into
			// Users.
			users = jsonManager.tousers(userssl);
			if(userssl!=null){
				return users;
			}
		}
		return null;
	}
	
	/**
	 * 注册账号
	 */
	public boolean reg(String url) throws Exception{
		// Registration counts as done only for code 200. Any other code gives false, while network
		// or parse failures are thrown rather than turned into false.
		boolean ff = false;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
		if(code==200){
			ff=true;
		}

		return ff;
	}
	
	
	
	/**
	 * 忘记密码,重置密码
	 */
	public boolean wangjimima(String url) {
		// Unlike reg, this catches protocol, I/O and JSON errors. The caller therefore sees false
		// both for a server refusal and for a failed connection.
		boolean f=false;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		try {
			HttpResponse httpResponse = client.execute(post);
			HttpEntity httpEntity = httpResponse.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {
				 f = true;
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return f;
	}
	
	
	
	/**
	 * 更改密码
	 */
	
	public int Gengaimima(String url){
		// Result codes: 1 for code 200 and 2 for code 403, so the caller can tell that case apart
		// from other failures. Every other code and every caught exception leave 0.
		int ffs=0;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		try {
			HttpResponse httpResponse = client.execute(post);
			HttpEntity httpEntity = httpResponse.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {
				ffs=1;
			}
			if(code==403){
				ffs=2;
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ffs;
		
	}
	
	
	/**
	 * 更改头像
	 */
	
	
	public boolean Gengais(String url){
		boolean ffss=false;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		try {
			HttpResponse httpResponse = client.execute(post);
			HttpEntity httpEntity = httpResponse.getEntity();
			// The body is decoded as UTF-8 explicitly, whereas most other methods rely on the
			// header or default charset.
			String str_json = EntityUtils.toString(httpEntity,"utf-8");
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {
				ffss=true;
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ffss;
		
	}
	
	
	
	
	/**
	 * 个人如果账号信息是否存在
	 */
	public boolean if_login(String url) throws Exception {
		// Only code 402 carries an answer here. Its data is an integer status: 0 gives true and
		// any other status gives false. Every code other than 402 falls through to false.
		boolean ff = false;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
		if(code==402){
		int status = jsonObject.getInt("data");
		if(status==0){
			return true;
		}
		
		if(status!=0){
			return false;
		}
		}
		
		return ff;
	}
	/**
	 * 推荐朋友
	 */
	public List<Tuijianren> SearchTuiJian(String url) throws ClientProtocolException, IOException{
		// The server code is not checked, and whatever sits under data goes to JsonManager.
		// Connection errors propagate, but any parsing failure, including a missing data key,
		// yields an empty list.
		List<Tuijianren> listtts = new ArrayList<Tuijianren>();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		try {
			JSONObject jsonObject = new JSONObject(str_json);
			String strings = jsonObject.getString("data");
			JsonManager manager = new JsonManager();
			listtts=manager.tolist_tuijian(strings);
		} catch (JSONException e) {
			listtts = new ArrayList<Tuijianren>();
		}catch (Exception e) {
			listtts = new ArrayList<Tuijianren>();
		}
		
		return listtts;
	}
	
	/**
	 * 设置推荐人
	 */
	public boolean Tuijian(Tuijianren tuijianren,String url,String username){
		// True only when the server answers code 404; every other code and each caught exception
		// give false. The request body is empty, so only url reaches the server.
		boolean ff = false;
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		try {
			HttpResponse response = httpClient.execute(httpPost);

			String str_json = EntityUtils.toString(response.getEntity(), "utf-8");
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 404) {
				ff = true;
			}
			 
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return ff;
	}
	
	
	/**
	 * 随机 四位数
	 */
	public static String Number(){
		// Builds a four-character string of decimal digits, used as a verification code.
		String number = "";
		for (int i = 1; i <= 4; i++) {
			// Math.random() is in [0,1), so times 10 plus 48 lies in [48,58) and casts to char
			// codes 48 to 57, the digits '0' to '9'. For example, 0.73 gives 55.3, which casts to
			// 55, or '7'. Leading zeros can occur, as in 0042.
			char num = (char) (Math.random() * 10 + 48);
			number = number + num;

		}
		return number;
	}
	
	/**
	 * 发送验证码
	 */
	public String yanzhenma(String url) throws Exception{
		// Returns the server's data string on code 200 and null for any other code. An I/O failure
		// is logged and then rethrown, and JSON errors propagate too.
		String yanzhengma=null;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		try {
			HttpResponse httpResponse = client.execute(post);
			HttpEntity httpEntity = httpResponse.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {
				yanzhengma= jsonObject.getString("data");
				
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} 
		return yanzhengma;
	}
   
   /**
    * 查询账单
    */
   
   public List<Zhangdan> searchzhangdan(int userid) throws Exception{
	   List<Zhangdan> list = new ArrayList<Zhangdan>();
	   // The user id goes straight into the query string. No code check is made, and a missing
	   // data key throws JSONException to the caller.
	   String url = "http://www.house-api.example/api/app.php?act=check&userid="+userid;
	   HttpClient client = new DefaultHttpClient();
	   HttpPost post = new HttpPost(url);
	   HttpResponse httpResponse = client.execute(post);
	   HttpEntity httpEntity = httpResponse.getEntity();
	   String str_json = EntityUtils.toString(httpEntity);
	   JSONObject jsonObject = new JSONObject(str_json);
	   String strings = jsonObject.getString("data");
	   if(strings==null){
		   list = new ArrayList<Zhangdan>();
	   }else{
	   JsonManager jsonma = new JsonManager();
	    list= jsonma.tozhdan(strings);
	   }
	   return list;
   }
	
	
	/**
	 * 按地址查询房源
	 */
	
	public List<Houses> searchurl(String url) throws ClientProtocolException, IOException{
		// code starts at 0, so an unparseable body skips the success branch and the empty list is
		// returned.
		JSONObject jsonObject = null;
		int code = 0;
		String userssl = null;
		List<Houses> lists = new ArrayList<Houses>();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		try {
			jsonObject = new JSONObject(str_json);
			code = jsonObject.getInt("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(code==200){
			try {
				userssl= jsonObject.getString("data");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			lists = new ArrayList<Houses>();
			try {
				// The listing is nested twice: the outer data is itself a JSON object whose own
				// data field holds the array text given to tolist. If the outer data was absent,
				// userssl is still null here, the failure lands in a catch block, and the list
				// stays empty.
				JSONObject objects = new JSONObject(userssl);
				String housers = objects.getString("data");
				JsonManager manager = new JsonManager();
				lists=manager.tolist(housers);
			} catch (JSONException e) {
				lists=new  ArrayList<Houses>();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return lists;
	}
	
	/**
	 * 推荐人捎带的模糊查询
	 */
	
	public List<Houses> findbynameHouse(String url,String name) throws Exception{
		// Fuzzy search by name. The request body is a form with one field, params, holding
		// {"flag":"mohu","name":name} as JSON, encoded as UTF-8 so non-ASCII names arrive intact.
		List<Houses> listss = new ArrayList<Houses>();
		HttpClient httpClient = new DefaultHttpClient();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		JSONObject obj = new JSONObject();
		try {
			obj.put("flag", "mohu");
			obj.put("name", name);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		nameValuePairs.add(new BasicNameValuePair("params", obj.toString()));
		HttpPost httpPost = new HttpPost(url);
		try {
			 httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
			HttpResponse response = httpClient.execute(httpPost);
			// This checks the HTTP status line rather than a JSON code. The whole body, with no
			// envelope unwrapped, goes to tolist, and a non-200 status leaves the empty list.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String str_json = EntityUtils.toString(response.getEntity(), "utf-8");
				JsonManager mana = new JsonManager();
	            listss=mana.tolist(str_json);
				
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return listss;	
	}
	
	
	/**
	 * 寻找房源和推荐一样 待修改
	 */
	public List<Houses> test_post(String url) throws Exception {
		// Same form-and-params request as findbynameHouse, but with flag house and the literal
		// strings name and pass as values. SearchHouse calls this to get the full listing before
		// it filters locally.
		List<Houses> listss= new ArrayList<Houses>();
		HttpClient httpClient = new DefaultHttpClient();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		JSONObject obj = new JSONObject();
		try {
			obj.put("flag", "house");
			obj.put("name", "name");
			obj.put("pass", "pass");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		nameValuePairs.add(new BasicNameValuePair("params", obj.toString()));
		HttpPost httpPost = new HttpPost(url);
		try {
			 httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String str_json = EntityUtils.toString(response.getEntity(), "utf-8");
				JsonManager mana = new JsonManager();
	            listss=mana.tolist(str_json);
				
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return listss;
	}

	/**
	 * 精选首页
	 * 
	 */
	
	public List<Houses>  jingxuan(String url) throws ClientProtocolException, IOException, JSONException{
		// Same doubly nested data layout as searchurl. Failures reading the outer body or its code
		// are thrown, while any failure unwrapping the inner layers is logged and gives an empty
		// list.
		List<Houses> listss = new ArrayList<Houses>();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
		if(code==200){
			try {
				String userssl = jsonObject.getString("data");
				JSONObject jsonO = new JSONObject(userssl);
				String housers = jsonO.getString("data");

				JsonManager manager = new JsonManager();
				listss = manager.tolist(housers);
			} catch (Exception e) {
				listss = new ArrayList<Houses>();
				e.printStackTrace();
			}
		}
		return listss;
	}
	
	
		/**
	 * 查询房源的信息,房源信息藏在data层里面
	 */
	public House  findhouseById(int id,String url) throws Exception{
		// Returns null unless the code is 200.
		House house = null;
		// url must end with a parameter name, because only = and the id are appended. For example,
		// a url ending in &id with id 42 becomes one ending in &id=42.
		String urls=url+"="+id;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(urls);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		 int code = jsonObject.getInt("code");
		if(code==200){
			String userssl= jsonObject.getString("data");
			JsonManager manager = new JsonManager();
			// The id goes to JsonManager along with the data string.
			house = manager.tolist_house(userssl,id);
			}
		
		return house;
		
	}
	
	/**
	 * 返回一个图片压缩图
	 * @param bm   就是那张图
	 * @param newWidth 新宽度
	 * @param newHeight 新高度
	 */
	public  Bitmap bitmapSuofang(Bitmap bm, int newWidth ,int newHeight) {
		// Each axis is scaled on its own, so the aspect ratio is not kept: a 400x200 bitmap asked
		// for 100x100 gets factors 0.25 and 0.5. A null bitmap yields null instead of an
		// exception.
		Bitmap newbm = null;
		if (bm != null) {
			int width = bm.getWidth();
			int height = bm.getHeight();
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);		
			// createBitmap applies the matrix to the full source rectangle, and true turns on
			// filtering for smoother scaling. The result is a separate bitmap from bm.
			newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
		}
		return newbm;
	}
	
	/**
	 * 存放到数据库里面
	 */
	public void sqlmess(MessAgeses mm, Context context) {
		// The database name must match the one findsql opens, or saved messages will not be found
		// there.
		FinalDb db = FinalDb.create(context, "evviza");
		db.save(mm);

	}
	
	public void GaiXiaoxi(int id) throws Exception{
	    // Sends the push message id with ts=1 to mark it on the server; the reply is not
	    // inspected.
	    String url = "http://www.house-api.example/api/app.php?act=changets&tuisongid="+id+"&ts=1";
	    HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		// Consuming the entity releases the connection, since nothing else reads the body.
		EntityUtils.consume(httpClient.execute(httpPost).getEntity());
	}
	
	/**
	 * 一进来的时候将消息标签那里的红点消失
	 */
	public boolean xiaoXi(String url) throws Exception{
		// True only on code 200; network and JSON failures are thrown to the caller.
		boolean ff = false;
	    HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		HttpResponse response = httpClient.execute(httpPost); 
		
		HttpEntity httpEntity = response.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		 int code = jsonObject.getInt("code");
		 if(code==200){
			 ff=true;
		 }
		return ff;
	}
	
	
	
	/**
	 * 查询 消息
	 */
	public List<MessAgeses> findsql(Context context) {
		FinalDb db = FinalDb.create(context, "evviza");
		// Returns every stored message with the highest id first, which is newest first when ids
		// grow on insert.
		return db.findAll(MessAgeses.class, "id desc");

	}
	
	/**
	 * 查询消息
	 */
	public List<MessAgeses> searchMe(String url) throws Exception{
		// Any code other than 200 returns the empty list; exceptions propagate.
		List<MessAgeses> list =new ArrayList<MessAgeses>();
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		HttpResponse response = httpClient.execute(httpPost); 
		
		HttpEntity httpEntity = response.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
		if(code==200){
			String strings = jsonObject.getString("data");
			JsonManager jsonManager = new JsonManager();
			 list = jsonManager.tolist_mess(strings);
		}
		return list;
	}
	
	/**
	 * 房源搜索
	 */
	public List<Houses> SearchHouse(int junjiaMin,int junjiaMac,String quyu,String url) throws Exception{
		// Fetches the whole listing with test_post and filters it in memory. Both price bounds are
		// inclusive: with min 10000 and max 20000, a house whose junjia is 15000 is kept, and so
		// is one at exactly 20000.
		List<Houses> listss = new ArrayList<Houses>();
		List<Houses> list = test_post(url);
		// The value 不限 turns off the region test; any other value must equal the house's quyu
		// exactly. quyu must not be null, and a junjia that is not an integer string throws
		// NumberFormatException out of the method.
		if(quyu.equals("不限")){
			for(Houses houses:list){
				if(Integer.parseInt(houses.getJunjia())>=junjiaMin&&Integer.parseInt(houses.getJunjia())<=junjiaMac){
					listss.add(houses);		
				}
			}
			return listss;
		}else{
			for(Houses houses:list){
				if(Integer.parseInt(houses.getJunjia())>=junjiaMin&&Integer.parseInt(houses.getJunjia())<=junjiaMac
						&&houses.getQuyu().equals(quyu)){
					listss.add(houses);		
				}
			}
		}
		
		return listss;
		
	}
	
	
	
	/**
	 * 根据价格查询房源只有单个价格 一般用不上 待使用
	 */
	
	public List<Houses> jiagecahzhao(int min,int max) throws ClientProtocolException, IOException{
	// The server filters by price range directly, with the same nested data unwrapping as the
	// other searches. Every exception after the body is read is logged, and the list stays empty.
	String url = "http://www.house-api.example/api/app.php?act=search&junjiamin="+min+"&junjiamax="+max;
	List<Houses> listss = new ArrayList<Houses>();
	HttpClient client = new DefaultHttpClient();
	HttpPost post = new HttpPost(url);
	HttpResponse httpResponse = client.execute(post);
	HttpEntity httpEntity = httpResponse.getEntity();
	String str_json = EntityUtils.toString(httpEntity);
	try {
		JSONObject jsonObject = new JSONObject(str_json);
		 int code = jsonObject.getInt("code");
		if(code==200){
			String userssl= jsonObject.getString("data");
			if(userssl!=null){
				JSONObject objects = new JSONObject(userssl);
				 String housers = objects.getString("data");
				 JsonManager manager = new JsonManager();
				 listss=manager.tolist(housers);
			}
				
			}
	} catch (JSONException e) {
		e.printStackTrace();
	}catch (Exception e) {
		e.printStackTrace();
	}
	return listss;
	}

	/**
	 * 根据户型查找
	 *  1.一室
	 *  2 二室
	 *  3 三室
	 *  4 四室
	 *  5 四室以上
	 *  6 底商
	 *  7 其他
	 *  8 别墅
	 */
	
	public List<Houses> jushichazhao(String jishi) throws ClientProtocolException, IOException{
		// Each label is compared on its own. The labels are distinct, so at most one branch
		// matches, and an unknown label sends huxingid 0 unchanged.
		int huxingid=0;
		if(jishi.equals("一室")){
			huxingid=1;
		}
		if(jishi.equals("二室")){
			huxingid=2;
		}
		if(jishi.equals("三室")){
			huxingid=3;
		}
		if(jishi.equals("四室")){
			huxingid=4;
		}
		if(jishi.equals("四室以上")){
			huxingid=5;
		}
		if(jishi.equals("底商")){
			huxingid=6;
		}
		if(jishi.equals("其他")){
			huxingid=7;
		}
		if(jishi.equals("别墅")){
			huxingid=8;
		}
		String url = "http://www.house-api.example/api/app.php?act=search&huxingid="+huxingid;
		
		List<Houses> listss = new ArrayList<Houses>();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		try {
			JSONObject jsonObject = new JSONObject(str_json);
			 int code = jsonObject.getInt("code");
			// Code 200 with the nested data layout is parsed. A JSON failure gives an empty list,
			// while other failures are only logged.
			if(code==200){
				String userssl= jsonObject.getString("data");
				if(userssl!=null){
					JSONObject objects = new JSONObject(userssl);
					 String housers = objects.getString("data");
					 JsonManager manager = new JsonManager();
					 listss=manager.tolist(housers);
				}
					
				}
		} catch (JSONException e) {
			listss=new  ArrayList<Houses>();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return listss;
	}

	
	/**
	 * 根据区域ID查找
	 */
	
	public List<Houses> quyuchazhao(String quyu) throws ClientProtocolException, IOException{
		// Maps a district label to the regionid the search endpoint expects. The mapping exists
		// only here, so a new district needs its own branch, and an unmatched label sends regionid
		// 0.
		int regionid=0;
		if(quyu.equals("蓟县")){
			regionid=2930;
		}
		if(quyu.equals("静海")){
			regionid=2929;
		}
		if(quyu.equals("宁河")){
			regionid=2928;
		}
		if(quyu.equals("经济开发区")){
			regionid=2927;
		}
		if(quyu.equals("宝坻")){
			regionid=2926;
		}
		if(quyu.equals("武清")){
			regionid=2925;
		}
		if(quyu.equals("大港")){
			regionid=2924;
		}
		if(quyu.equals("汉沽")){
			regionid=2923;
		}
		if(quyu.equals("塘沽")){
			regionid=2922;
		}
		if(quyu.equals("北辰")){
			regionid=2921;
		}
		if(quyu.equals("西青")){
			regionid=2920;
		}
		if(quyu.equals("津南")){
			regionid=2919;
		}
		if(quyu.equals("东丽")){
			regionid=2918;
		}
		if(quyu.equals("红桥")){
			regionid=2917;
		}
		if(quyu.equals("河东")){
			regionid=2916;
		}
		if(quyu.equals("河北")){
			regionid=2915;
		}
		if(quyu.equals("南开")){
			regionid=2914;
		}
		if(quyu.equals("河西")){
			regionid=2913;
		}
		if(quyu.equals("和平")){
			regionid=2912;
		}
		
		
		String url = "http://www.house-api.example/api/app.php?act=search&regionid="+regionid;
		
		List<Houses> listss = new ArrayList<Houses>();
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		try {
			JSONObject jsonObject = new JSONObject(str_json);
			 int code = jsonObject.getInt("code");
			if(code==200){
				String userssl= jsonObject.getString("data");
				if(userssl!=null){
					JSONObject objects = new JSONObject(userssl);
					 String housers = objects.getString("data");
					 JsonManager manager = new JsonManager();
					 listss=manager.tolist(housers);
				}
					
				}
		} catch (JSONException e) {
			listss=new  ArrayList<Houses>();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return listss;
	}
	
	
	/**
	 * 通过标签查找
	 */
	
	public List<Houses> biaoqianchazhao(String leixing) throws ClientProtocolException, IOException{
		// Same pattern for tags: nine labels map to tagid 1 to 9, and any other label sends 0.
		int tagid = 0;
		if(leixing.equals("地铁")){
			tagid=1;
		}
		if(leixing.equals("学区")){
			tagid=2;
		}
		
		if(leixing.equals("景观")){
			tagid=3;
		}
		
		if(leixing.equals("商区")){
			tagid=4;
		}
		
		if(leixing.equals("行政")){
			tagid=5;
		}
		
		if(leixing.equals("医疗")){
			tagid=6;
		}
		
		if(leixing.equals("品牌")){
			tagid=7;
		}
		
		if(leixing.equals("精装")){
			tagid=8;
		}
		
		if(leixing.equals("现房")){
			tagid=9;
		}	
	
		String url = "http://www.house-api.example/api/app.php?act=search&tagid="+tagid;
	
	List<Houses> listss = new ArrayList<Houses>();
	HttpClient client = new DefaultHttpClient();
	HttpPost post = new HttpPost(url);
	HttpResponse httpResponse = client.execute(post);
	HttpEntity httpEntity = httpResponse.getEntity();
	String str_json = EntityUtils.toString(httpEntity);
	try {
		JSONObject jsonObject = new JSONObject(str_json);
		 int code = jsonObject.getInt("code");
		if(code==200){
			String userssl= jsonObject.getString("data");
			if(userssl!=null){
				JSONObject objects = new JSONObject(userssl);
				 String housers = objects.getString("data");
				 JsonManager manager = new JsonManager();
				 listss=manager.tolist(housers);
			}
				
			}
	} catch (JSONException e) {
		listss=new  ArrayList<Houses>();
	}catch (Exception e) {
		e.printStackTrace();
	}
	
	return listss;
	}
	/**
	 * 查询经纪人
	 */
	
	public List<Employee> findem() throws Exception{
		// Fetches the employee list from a fixed endpoint; codes other than 200 give an empty
		// list.
		List<Employee> list = new ArrayList<Employee>();
		String url = "http://www.house-api.example/api/app.php?act=employee";
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		HttpResponse response = httpClient.execute(httpPost); 
		
		HttpEntity httpEntity = response.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		int code = jsonObject.getInt("code");
        if(code==200){
        	String userssl = jsonObject.getString("data");
        	JsonManager manager = new JsonManager();
        	list=manager.to_emList(userssl);
        }
        return list;
	}
	/**
	 * 提现
	 */
	public int tixians(int userid,String bankname,String name,String kahao,String money) throws Exception{
	
		// Each free-text value is URL-encoded as UTF-8, so spaces, non-ASCII characters or an
		// ampersand cannot break the query string. userid is an int and needs no encoding.
		String urls="http://www.house-api.example/api/app.php?act=tixianSave"+"&userid="+userid
				+"&jine="+URLEncoder.encode(money, "utf-8")
				+"&name="+URLEncoder.encode(name, "utf-8")
				+"&bankname="+URLEncoder.encode(bankname, "utf-8")
				+"&kahao="+URLEncoder.encode(kahao, "utf-8");
		// Results: 1 for code 200, 2 for code 405 and 0 for any other code; exceptions propagate.
		int result = 0;
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(urls);
		HttpResponse httpResponse = client.execute(post);
		HttpEntity httpEntity = httpResponse.getEntity();
		String str_json = EntityUtils.toString(httpEntity);
		JSONObject jsonObject = new JSONObject(str_json);
		 int code = jsonObject.getInt("code");
         if(code==200){
        	 result=1;
         }else if(code==405){
        	 result=2;
         }
         return result;
	}
	
	/**
	 * 查询到头像上面的
	 */
	public Touxiang_bj  touxiangbj(String url) throws Exception{
		// Starts from an empty Touxiang_bj, so the caller gets an object even when the code is not
		// 200 or an I/O error occurs. JSON errors still propagate.
		Touxiang_bj bj = new Touxiang_bj();
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		try {
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity httpEntity = response.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {

				String   userssl = jsonObject.getString("data");
				JsonManager manager = new JsonManager();
				bj=manager.touxiang_bj(userssl);	
			}
		} catch (IOException e) {
			e.printStackTrace();
		}	
		return bj;
	}
	
	
	
	
	
	
	/**
	 * 收入查询
	 */
	
	
	
	public List<ShouRu> chazhaoShouru(int userid,String url){
		// The params JSON carries the flag, the user id and several fixed strings sent exactly as
		// written; only the user id varies between calls.
		List<ShouRu> listt = new ArrayList<ShouRu>();
		HttpClient httpClient = new DefaultHttpClient();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		JSONObject obj = new JSONObject();
		try {
			obj.put("flag", "shouruchaxun");
			obj.put("userid", userid);
			obj.put("desc", "change_desc");
			obj.put("name", "truename");
			obj.put("time", "change_time");
			obj.put("remark", "remark");
			obj.put("type", "change_type");
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		nameValuePairs.add(new BasicNameValuePair("params", obj.toString()));
		HttpPost post = new HttpPost(url);
		try {
			// No charset is given here, unlike the other form requests, so the encoder's default
			// applies. Every value sent is ASCII, so this only matters if non-ASCII values are
			// added.
			post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpClient.execute(post);
			// Only an HTTP 200 status is parsed, and the raw body goes to tolist_shouru. Every
			// exception is logged, so any failure looks like an empty list.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

				String str_json = EntityUtils.toString(response.getEntity(), "utf-8");
				JsonManager jsonManager = new JsonManager();
				 listt= jsonManager.tolist_shouru(str_json);
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listt;
	}
	
	/**
	 * 个人中心更新版本
	 */
	public Genxin genxin(String url) throws Exception {
		// No code is checked: data must be an object holding wangzhi and banben, and a missing key
		// throws JSONException to the caller. An I/O failure returns the default-constructed
		// Genxin.
		Genxin genxin = new Genxin();

		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		try {
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity httpEntity = response.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			String   userssl = jsonObject.getString("data");
			JSONObject objectss = new JSONObject(userssl);
			String wangzhi = objectss.getString("wangzhi");
			int banben = objectss.getInt("banben");
			genxin = new Genxin(wangzhi, banben);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return genxin;
	}
	/**
	 * 查询首页的信息
	 */
	public Souye_banner souye(String url) throws Exception {
		// Same shape as touxiangbj: a default Souye_banner comes back for codes other than 200 or
		// for I/O errors.
		Souye_banner photo = new Souye_banner();
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(url);
		try {
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity httpEntity = response.getEntity();
			String str_json = EntityUtils.toString(httpEntity);
			JSONObject jsonObject = new JSONObject(str_json);
			int code = jsonObject.getInt("code");
			if (code == 200) {
				String   userssl = jsonObject.getString("data");
				JsonManager manager = new JsonManager();
				photo = manager.photo(userssl);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return photo;
	}
	
	
	/**
	 * 转换时间 (秒级时间戳转 yyyy-MM-dd)
	 */
	
	public static String getStrTime(String time) {
		// An empty string maps to an empty string. Null or non-numeric input throws.
		String re_StrTime = null;
		if(time.equals("")){
			re_StrTime="";
		}else{
		// A new formatter per call means no SimpleDateFormat instance is shared between threads,
		// which that class does not tolerate.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long loc_time  = Long.valueOf(time);
		// The value is in seconds but Date takes milliseconds, so 1000 seconds becomes 1000000 ms.
		// The day is formatted in the device's default time zone, so one timestamp can print as
		// different days in different zones.
		re_StrTime = sdf.format(new Date(loc_time * 1000L));  //这里一定要*1000
		}
		
		return re_StrTime;
	}
	
}
