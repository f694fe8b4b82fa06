// Stand-in backend domain: school/class binding, class timetable, class course resources, menus, student questions, recordings.
package standin;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static standin.StandInServer.*;

final class School {
    final StandInServer s;

    School(StandInServer s) {
        this.s = s;
        s.post("/api/user/app/user/BindingBySchoolAndClass", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            JsonObject st = null;
            for (JsonObject x : s.list(s.arr("roster")))
                if (str(x, "idcardno").equals(r.s("idcardno").trim()) && str(x, "studentName").equals(r.s("studentName").trim())) st = x;
            if (st == null) return fail("未找到该学生信息");
            u.addProperty("schoolId", str(st, "schoolId"));
            u.addProperty("classId", str(st, "classId"));
            JsonObject b = copy(u);
            b.remove("sysPassword");
            b.remove("currency");
            b.remove("token");
            b.addProperty("id", num(u, "id"));
            b.addProperty("schoolId", num(st, "schoolId"));
            b.addProperty("classId", num(st, "classId"));
            b.addProperty("openId", "");
            return ok("绑定成功", b);
        });
        s.get("/api/welco/app/sCatalog/selectList", r -> ok(toArray(s.where("classCourses", c -> str(c, "classId").equals(r.s("classId"))
                && (r.s("catalogState").isEmpty() || str(c, "catalogState").equals(r.s("catalogState")))))));
        // the class resources' files on the media host: a document stands in as its name, kind and lesson
        for (JsonObject x : s.list(s.arr("classResources")))
            s.get("/" + str(x, "rurl"), r -> obj("rname", str(x, "rname"), "kind", str(x, "kind"), "catalogId", str(x, "catalogId")));
        s.get("/api/welco/app/sCatalog/selectByVideo", r -> {
            JsonObject c = s.find("classCourses", "id", r.s("catalogId"));
            if (c == null) return fail("课程不存在");
            JsonObject v = copy(c);
            v.add("resources", toArray(res(r.s("catalogId"), "video")));
            return ok(v);
        });
        s.get("/api/welco/app/sCatalog/selectByMenu", r -> {
            List<JsonObject> l = s.where("classCourses", c -> str(c, "catalogMenuId").equals(r.s("catalogMenuId")) && str(c, "classId").equals(r.s("classId")));
            return ok(toArray(l));
        });
        s.get("/api/welco/app/catalog/selectAll", r -> ok(listOf(page(s.list(s.arr("classCourses")), r.i("pageNum", 1), r.i("pageSize", 8)))));
        s.get("/api/welco/app/sResources/selectByFlash2IOS", r -> ok(toArray(res(r.s("catalogId"), "3d"))));
        s.get("/api/welco/app/sCatalogPreview/selectByPreview", r -> {
            JsonObject c = s.find("classCourses", "id", r.s("catalogId"));
            return ok(c == null || str(c, "previewText").isEmpty() ? new JsonArray()
                    : toArray(Collections.singletonList(obj("id", num(c, "id"), "catalogId", num(c, "id"), "previewText", str(c, "previewText"), "isStu", "1", "synch", "1"))));
        });
        s.get("/api/welco/app/sCatalogWork/selectByWork", r -> {
            JsonObject c = s.find("classCourses", "id", r.s("catalogId"));
            return ok(c == null || str(c, "workText").isEmpty() ? new JsonArray()
                    : toArray(Collections.singletonList(obj("id", num(c, "id"), "catalogId", num(c, "id"), "workText", str(c, "workText"), "isStu", "1", "synch", "1"))));
        });
        s.get("/api/welco/app/sResources/selectByResources", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"tp", "jxkj", "jswd", "jxbj"}) o.add(k, toArray(res(r.s("catalogId"), k)));
            return ok(o);
        });
        s.get("/api/welco/app/lResources/selectByViedo", r -> ok(toArray(res(r.s("catalogId"), r.s("type")))));
        s.get("/api/welco/app/lResources/selectByFlash2IOS", r -> {
            List<JsonObject> l = res(r.s("catalogId"), "flash");
            return l.isEmpty() ? fail("暂无资源") : ok(toArray(l));
        });
        s.post("/api/welco/app/sQuestionsStu/insertByQuestions", r -> {
            JsonObject u = r.user("studentId"), c = s.find("classCourses", "id", r.s("catalogId"));
            if (u == null) return fail("请先登录");
            if (r.s("questionContent").trim().isEmpty()) return fail("请输入问题");
            s.arr("studentQuestions").add(obj("id", s.nextId(), "createTime", fmt(now()), "questionContent", r.s("questionContent"), "catalogId", r.i("catalogId", 0),
                    "userId", num(u, "id"), "teacherId", r.i("teacherId", 0), "teacherContent", "", "catalogName", str(c, "catalogName"), "isDisplay", "1"));
            return ok("提问成功", new JsonPrimitive(s.arr("studentQuestions").size()));
        });
        s.get("/api/welco/app/sQuestionsStu/selectByUserId", r -> {
            String uid = r.uid("userId");
            List<JsonObject> l = s.where("studentQuestions", q -> str(q, "userId").equals(uid));
            Collections.reverse(l);
            return ok(toArray(l));
        });
        // a lesson's Q&A: the questions students asked on it, with the teacher's answer and likes
        s.get("/api/welco/app/sAnswering/selectByAnswering", r -> {
            String uid = r.uid("userId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject q : s.where("studentQuestions", q -> str(q, "catalogId").equals(r.s("catalogId")) && (r.s("answerId").isEmpty() || str(q, "id").equals(r.s("answerId"))))) {
                JsonArray likes = q.has("likes") ? q.getAsJsonArray("likes") : new JsonArray();
                l.add(obj("id", num(q, "id"), "problemTitle", str(q, "questionContent"), "problemContent", str(q, "teacherContent"), "catalogName", str(q, "catalogName"),
                        "image", "", "fabulous", likes.size(), "isLike", likes.contains(new JsonPrimitive(uid)) ? "1" : "0"));
            }
            return ok(toArray(l));
        });
        s.post("/api/welco/app/sAnswering/fabulous", r -> {
            JsonObject q = s.find("studentQuestions", "id", r.s("answerId")), u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (q == null) return fail("问题不存在");
            if (!q.has("likes")) q.add("likes", new JsonArray());
            JsonPrimitive me = new JsonPrimitive(str(u, "id"));
            boolean liked = q.getAsJsonArray("likes").remove(me);
            if (!liked) q.getAsJsonArray("likes").add(me);
            return ok(liked ? "已取消点赞" : "点赞成功", obj("id", num(q, "id"), "fabulous", q.getAsJsonArray("likes").size()));
        });
        s.get("/api/welco/app/sCatalogMenu/selectAll", r -> {
            // a lesson's own id stands for its catalogue: start from the lesson's menu and show its whole top-level catalogue
            JsonObject one = s.find("catalogMenus", "id", r.s("catalogMenuId")), c = s.find("classCourses", "parentId", r.s("catalogMenuId"));
            if (one == null && c != null) one = s.find("catalogMenus", "id", str(c, "catalogMenuId"));
            while (one != null && !str(one, "parentId").equals("0")) one = s.find("catalogMenus", "id", str(one, "parentId"));
            if (one == null) return fail("菜单不存在");
            List<JsonElement> two = new ArrayList<>();
            for (JsonObject m : menus(str(one, "id"))) {
                JsonObject v = copy(m);
                v.add("threeMenu", toArray(menus(str(m, "id"))));
                two.add(v);
            }
            return ok(obj("oneMenuName", str(one, "name"), "menu", toArray(two)));
        });
        s.post("/api/resources/app/sVideoRecord/list", r -> {
            long t0 = now();
            for (JsonObject x : s.where("recordings", x -> str(x, "schoolId").equals(r.s("schoolId")) && str(x, "status").equals(r.s("status")))) {
                return ok(obj("baseurl", str(x, "baseurl"), "schoolId", str(x, "schoolId"),
                        "starttime", parts(t0 + lng(x, "startOffsetMin") * 60000), "endtime", parts(t0 + lng(x, "endOffsetMin") * 60000)));
            }
            return ok(obj("baseurl", ""));
        });
    }

    /** Class-course resources of one kind (video, 3d, tp, jxkj, jswd, jxbj, flash, 4 photos, 5 videos). */
    private List<JsonObject> res(String catalogId, String kind) {
        return s.where("classResources", x -> str(x, "catalogId").equals(catalogId) && str(x, "kind").equals(kind));
    }

    private List<JsonObject> menus(String parentId) { return s.where("catalogMenus", m -> str(m, "parentId").equals(parentId)); }

    private static JsonArray parts(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        int[] f = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        return strings(Arrays.stream(f).mapToObj(String::valueOf).collect(Collectors.toList()));
    }
}
