/*
 * Checks field by field how JsonManager turns server JSON text into pojo objects, and that it
 * throws when required keys or entries are missing. Fixtures use single quotes, and j() turns them
 * into double quotes before parsing. house() builds the two-element array tolist_house reads: the
 * detail list under "data" and the floor-plan list under "data1".
 */
package com.evviza;

import static org.junit.Assert.*;

import com.evviza.dao.JsonManager;
import com.evviza.pojo.Employee;
import com.evviza.pojo.House;
import com.evviza.pojo.Houses;
import com.evviza.pojo.Souye_banner;
import com.evviza.pojo.Tuijianren;
import com.evviza.pojo.Users;
import com.evviza.pojo.Zhangdan;
import com.evviza.tuisong.MessAgeses;

import java.util.List;

import org.junit.Test;

public class JsonManagerTest extends AppTest {
	/**
	 * One list entry with every key tolist reads. refusesIncompleteText drops 'tag' from it to
	 * show that key is required.
	 */
	static final String HOUSE = "{'goods_id':4,'app_img':'i.png','goods_name':'武清新城','tag':'8,9','takebonus':'240','balance':'15',"
			+ "'bonus':'奖1400','hot':'1','junjia':'9000','quyu':'武清','yongjin':'每套5000元','shuxing':'住','tehui':'分期'}";
	static final String DETAIL = "{'goods_img':'g.png','goods_name':'景明花园','tjCount':3,'agreement':'协议','trends':'动态','takebonus':'210',"
			+ "'quyu':'河西','junjia':'28000','yongjin':'1.5%','dizhi':'景明路8号','tehui':'两成','goods_desc':'介绍','shuxing':'住',"
			+ "'peitao':'学校','bonus':'1100','zthuxing':'两室','thyongjin':'奖励','goods_phone':'4006000001'}";
	/**
	 * Both %d take the same index, so plan 2 becomes {"huxing_url":"p2.png","huxing_desc":"户型2"}.
	 */
	static final String PLAN = "{'huxing_url':'p%d.png','huxing_desc':'户型%d'}";

	/**
	 * Every apostrophe is replaced, so fixture values cannot themselves contain one.
	 */
	static String j(String s) {
		return s.replace('\'', '"');
	}

	static String plans(int n) {
		StringBuilder sb = new StringBuilder("[");
		// Commas go only between entries: plans(2) gives "[{…p1…},{…p2…}]" and plans(0) gives
		// "[]".
		for (int i = 1; i <= n; i++) sb.append(i > 1 ? "," : "").append(String.format(PLAN, i, i));
		return sb + "]";
	}

	static String house(String details, int plans) {
		return j("[{'data':" + details + "},{'data1':" + plans(plans) + "}]");
	}

	@Test
	public void parsesServerText() throws Exception {
		JsonManager m = new JsonManager();
		// The second copy sets 'hot' to the number 0, so the list holds two different entries;
		// only the first, with "1", is checked.
		Houses h = m.tolist(j("[" + HOUSE + "," + HOUSE.replace("'hot':'1'", "'hot':0") + "]")).get(0);
		assertEquals(4, h.getId());
		// The getter order maps keys: 'tag' comes back from getLeixing and 'balance' from
		// getBanalnce.
		assertEquals("i.png|武清新城|武清|9000|每套5000元|住|分期|8,9|奖1400|240|15", String.join("|", h.getGoods_img(), h.getName(), h.getQuyu(),
				h.getJunjia(), h.getYongjin(), h.getShuxing(), h.getTehui(), h.getLeixing(), h.getBonus(), h.getTakebonus(), h.getBanalnce()));
		assertEquals(1, h.getHot());

		// The id 42 passed in is the one getId returns, since the detail JSON carries none.
		// 'tjCount' becomes getCount. Four plans are supplied and the first three are checked.
		House d = m.tolist_house(house("[" + DETAIL + "]", 4), 42);
		assertEquals(42, d.getId());
		assertEquals(3, d.getCount());
		assertEquals("介绍", d.getJieshao());
		// 'trends' maps to getDongtai, 'goods_phone' to getPhone and 'takebonus' to getDaike.
		assertEquals("g.png|景明花园|河西|28000|1.5%|协议|动态|景明路8号|住|学校|1100|两室|奖励|两成|4006000001|210", String.join("|", d.getGoods_img(),
				d.getName(), d.getQuyu(), d.getJunjia(), d.getYongjin(), d.getAgreement(), d.getDongtai(), d.getDizhi(), d.getShuxing(),
				d.getPeitao(), d.getBonus(), d.getZthuxing(), d.getThyongjin(), d.getTehui(), d.getPhone(), d.getDaike()));
		assertEquals("p1.png 户型1 p2.png 户型2 p3.png 户型3", String.join(" ", d.getHuxingurl01(), d.getJieshao01(), d.getHuxingurl02(),
				d.getJieshoa02(), d.getHuxingurl03(), d.getJieshao03()));

		// 'user_money', 'rank_points' and 'grade' come back from getYongjing, getJifen and
		// getDenji.
		Users u = m.tousers(j("{'truename':'张三','user_name':'13800000000','zhiye':'经纪人','user_money':'500','rank_points':'120','grade':'2','user_id':7}"));
		assertEquals("7 张三 13800000000 经纪人 500 120 2", u.getId() + " " + String.join(" ", u.getName(), u.getPhone(), u.getZhiye(),
				u.getYongjing(), u.getJifen(), u.getDenji()));

		Tuijianren t = m.tolist_tuijian(j("[{'truename':'李四','phone':'139','loupan1':'景明花园','status':'已提交','addtime':'2024-05-06','adminMark':'备注'}]")).get(0);
		// getLoupan2 yields the 'addtime' value and getBaizhu yields 'adminMark'.
		assertEquals("李四 139 景明花园 2024-05-06 已提交 备注", String.join(" ", t.getName(), t.getPhone(), t.getLoupan1(), t.getLoupan2(),
				t.getStatus(), t.getBaizhu()));

		MessAgeses ms = m.tolist_mess(j("[{'content':'开盘','add_time':'2024-05-06','is_ts':'0','tuisong_id':3}]")).get(0);
		// getTitle yields the 'is_ts' value "0" and getZhengwen the 'content'.
		assertEquals("3 0 开盘 2024-05-06", ms.getId() + " " + ms.getTitle() + " " + ms.getZhengwen() + " " + ms.getTime());

		// Only the first entry's ad_code becomes the background.
		assertEquals("bg.png", m.touxiang_bj(j("[{'ad_code':'bg.png'},{'ad_code':'x.png'}]")).getBj());
		// Of four banner entries only the first three are kept; the two-entry case below is
		// refused.
		Souye_banner b = m.photo(j("[{'ad_code':'b1','ad_link':'w1'},{'ad_code':'b2','ad_link':'w2'},{'ad_code':'b3','ad_link':'w3'},{'ad_code':'b4','ad_link':'w4'}]"));
		assertEquals("b1 b2 b3 w1 w2 w3", String.join(" ", b.getPhoto1(), b.getPhoto2(), b.getPhoto3(), b.getWeb1(), b.getWeb2(), b.getWeb3()));

		List<Employee> em = m.to_emList(j("[{'employee_name':'李经理','employee_key':'1001'},{'employee_name':'王经理','employee_key':'1002'}]"));
		assertEquals("王经理 1002", em.get(1).getName() + " " + em.get(1).getKey());

		Zhangdan z = m.tozhdan(j("[{'truename':'赵六','change_desc':'佣金','change_time':'2024-04-20','change_type':'1','phone':'139',"
				+ "'loupan1':'南开学府','remark':'成交','user_money':'800'}]")).get(0);
		assertEquals("赵六 佣金 2024-04-20 南开学府 800", String.join(" ", z.getName(), z.getChange_desc(), z.getChange_time(), z.getLoupan(), z.getMoney()));
	}

	@Test
	public void refusesIncompleteText() {
		JsonManager m = new JsonManager();
		// Each case removes something required: the tag key, the user id fields, the third plan
		// (two given), the detail entry (empty array), and the third banner.
		fails(() -> m.tolist(j("[" + HOUSE.replace("'tag':'8,9',", "") + "]")));
		fails(() -> m.tousers(j("{'truename':'张三','user_name':'138'}")));
		fails(() -> m.tolist_house(house("[" + DETAIL + "]", 2), 1));
		fails(() -> m.tolist_house(house("[]", 3), 1));
		fails(() -> m.photo(j("[{'ad_code':'b1','ad_link':'w1'},{'ad_code':'b2','ad_link':'w2'}]")));
	}

	interface Call {
		void run() throws Exception;
	}

	/**
	 * Passes on any Exception. fail() raises an AssertionError, which is not an Exception, so a
	 * call that returns normally is not caught and fails the test.
	 */
	static void fails(Call c) {
		try {
			c.run();
		} catch (Exception e) {
			return;
		}
		fail("no exception");
	}
}
