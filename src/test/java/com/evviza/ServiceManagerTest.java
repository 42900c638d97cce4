/*
 * Calls ServiceManager directly against HouseApiServer and compares the house ids it returns with
 * ids worked out from the server's seed data, so expectations follow the seed. ids() and seed()
 * both build TreeSets, so comparisons ignore order and repeats.
 */
package com.evviza;

import static org.junit.Assert.*;

import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Genxin;
import com.evviza.pojo.Houses;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import stub.HouseApiServer;

public class ServiceManagerTest extends AppTest {
	static final String SERVLET = "http://www.house-api.example/Project0128_002_server/httpServerServlet";

	static Set<Integer> ids(List<Houses> list) {
		Set<Integer> s = new TreeSet<>();
		for (Houses h : list) s.add(h.getId());
		return s;
	}

	/** Ids of the seed houses that pass the test. */
	static Set<Integer> seed(Predicate<JSONObject> p) throws Exception {
		JSONArray a = new JSONArray(HouseApiServer.state("houses"));
		Set<Integer> s = new TreeSet<>();
		for (int i = 0; i < a.length(); i++) if (p.test(a.getJSONObject(i))) s.add(a.getJSONObject(i).getInt("goods_id"));
		return s;
	}

	static int junjia(JSONObject h) {
		// optString gives "" for a missing junjia, and parseInt then throws.
		return Integer.parseInt(h.optString("junjia"));
	}

	@Test
	public void callsWithoutScreen() throws Exception {
		ServiceManager sm = new ServiceManager();
		Set<Integer> mid = seed(h -> junjia(h) >= 10000 && junjia(h) <= 20000);
		// The size bounds make the band non-empty and less than all fifteen, so the range check
		// means something. The 10000 to 20000 search uses the 不限 area.
		assertTrue(mid.size() > 3 && mid.size() < 15 && mid.contains(10));
		assertEquals(mid, ids(sm.SearchHouse(10000, 20000, "不限", SERVLET)));
		assertEquals(Set.of(4, 5), ids(sm.SearchHouse(0, 30000, "武清", SERVLET)));
		List<Houses> hits = sm.findbynameHouse(SERVLET, "河");
		assertEquals(seed(h -> h.optString("goods_name").contains("河")), ids(hits));
		assertEquals(3, hits.size());
		// User 7 has three income entries and user 8 none.
		assertEquals(3, sm.chazhaoShouru(7, SERVLET).size());
		assertEquals(0, sm.chazhaoShouru(8, SERVLET).size());
		String version = "http://www.appserver.example/api/app.php?act=version";
		Genxin g = sm.genxin(version);
		assertEquals("http://www.appserver.example/download/app.apk", g.getWangzhi());
		assertEquals(1, g.getBanbenhao());
		// The version number reported follows setVersion.
		HouseApiServer.setVersion(3);
		assertEquals(3, sm.genxin(version).getBanbenhao());
		// A seconds string is formatted as year-month-day; an empty input gives "".
		assertEquals("2024-05-06", ServiceManager.getStrTime("1715000000"));
		assertEquals("", ServiceManager.getStrTime(""));
	}

	/** Each label the filter popup offers reaches the id the server filters by (area by name, layout and tag by number). */
	@Test
	public void popupLabelsReachTheirIds() throws Exception {
		ServiceManager sm = new ServiceManager();
		for (String area : new String[] {"武清", "河西", "宁河", "经济开发区", "宝坻", "蓟县", "大港", "汉沽", "塘沽", "北辰", "西青", "津南",
				"东丽", "红桥", "河东", "河北", "南开", "静海", "和平"}) {
			assertEquals(area, seed(h -> h.optString("quyu").equals(area)), ids(sm.quyuchazhao(area)));
		}
		String[] layouts = {"一室", "二室", "三室", "四室", "四室以上", "底商", "其他", "别墅"};
		for (int i = 0; i < layouts.length; i++) {
			String id = String.valueOf(i + 1);
			// The huxing array is written as text with its brackets turned into commas, so [1,3]
			// becomes ",1,3,". Looking for ",3," then matches id 3 and not 13. Label i maps to id
			// i+1.
			Set<Integer> want = seed(h -> h.optJSONArray("huxing").toString().replaceAll("[\\[\\]]", ",").contains("," + id + ","));
			// Each label must match at least one seed house, so every label is really tested.
			assertFalse(want.isEmpty());
			assertEquals(layouts[i], want, ids(sm.jushichazhao(layouts[i])));
		}
		String[] tags = {"地铁", "学区", "景观", "商区", "行政", "医疗", "品牌", "精装", "现房"};
		for (int i = 0; i < tags.length; i++) {
			String id = String.valueOf(i + 1);
			// A tag string such as "8,9" becomes ",8,9," before the lookup.
			Set<Integer> want = seed(h -> ("," + h.optString("tag") + ",").contains("," + id + ","));
			assertFalse(want.isEmpty());
			assertEquals(tags[i], want, ids(sm.biaoqianchazhao(tags[i])));
		}
	}
}
