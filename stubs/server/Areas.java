// Part of the stand-in for the app's backend server (see BackendStandIn).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * getAreas: a small province / city / district tree (message.bean.AreasEntity: code, name,
 * children). An empty code asks for the whole tree, another code for that area's children.
 */
final class Areas {
    private static final String[][] TREE = {
            {"110000", "北京市", "110100", "市辖区", "110101", "东城区", "110102", "西城区"},
            {"310000", "上海市", "310100", "市辖区", "310101", "黄浦区", "310104", "徐汇区"},
            {"440000", "广东省", "440100", "广州市", "440103", "荔湾区", "440104", "越秀区"},
            {"440000", "广东省", "440300", "深圳市", "440303", "罗湖区", "440304", "福田区"},
    };

    private Areas() {
    }

    static void register(BackendStandIn server) {
        JSONArray tree = tree();
        server.on("getAreas", (p, request) -> {
            String code = p.get("code");
            if (code == null || code.isEmpty()) {
                return Answer.ok(tree);
            }
            JSONObject area = find(tree, code);
            return area == null ? Answer.fail("地区不存在") : Answer.ok(area.getJSONArray("children"));
        });
    }

    private static JSONArray tree() {
        JSONArray provinces = new JSONArray();
        for (String[] row : TREE) {
            JSONObject province = child(provinces, row[0], row[1]);
            JSONObject city = child(province.getJSONArray("children"), row[2], row[3]);
            for (int i = 4; i < row.length; i += 2) {
                child(city.getJSONArray("children"), row[i], row[i + 1]);
            }
        }
        return provinces;
    }

    /** The area of that code in the list, added when it isn't there yet. */
    private static JSONObject child(JSONArray list, String code, String name) {
        for (Object o : list) {
            if (((JSONObject) o).getString("code").equals(code)) {
                return (JSONObject) o;
            }
        }
        JSONObject area = new JSONObject(true);
        area.put("code", code);
        area.put("name", name);
        area.put("children", new JSONArray());
        list.add(area);
        return area;
    }

    private static JSONObject find(JSONArray list, String code) {
        for (Object o : list) {
            JSONObject area = (JSONObject) o;
            if (area.getString("code").equals(code)) {
                return area;
            }
            JSONObject found = find(area.getJSONArray("children"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
