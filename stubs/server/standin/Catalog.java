// Stand-in backend domain: categories, courses, course resources, free courses, favourites, comments, shared files and resources.
package standin;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static standin.StandInServer.*;

final class Catalog {
    final StandInServer s;
    final Set<String> favourites = new LinkedHashSet<>(); // userId:freeId
    final Map<String, LinkedHashSet<String>> learned = new HashMap<>(); // userId -> free ids viewed

    Catalog(StandInServer s) {
        this.s = s;
        s.get("/api/wisdom/banner/second", r -> ok(s.arr("banners")));
        s.get("/api/wisdom/appFullCatalog/hotClass", r -> ok(listOf(page(views(hot(), r.uid("userId")), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appFullCatalog/newList", r -> ok(listOf(page(views(newest(), r.uid("userId")), r.i("pageNo", 1), r.i("count", 10)))));
        s.get("/api/wisdom/appFullCatalog/userLike", r -> ok(listOf(page(views(liked(r.uid("userId")), r.uid("userId")), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appCatalog/catalogListsAndroid", r -> {
            String uid = r.uid("userId");
            Set<String> picked = new HashSet<>();
            for (JsonObject c : s.list(s.arr("courses"))) if (s.accounts.owns(uid, "course", str(c, "catalogId"))) picked.add(str(c, "parentId"));
            List<JsonElement> sites = new ArrayList<>();
            for (JsonObject top : children("0")) {
                List<JsonElement> cats = new ArrayList<>();
                for (JsonObject sub : children(str(top, "catalogId"))) {
                    JsonObject v = copy(sub);
                    v.addProperty("istrueflag", picked.contains(str(sub, "catalogId")));
                    cats.add(v);
                }
                sites.add(obj("catalogId", num(top, "catalogId"), "name", str(top, "name"), "type", 0, "catalogs", toArray(cats)));
            }
            return ok(String.valueOf(picked.size()), toArray(sites));
        });
        s.get("/api/wisdom/appCatalog/listForThree", r -> {
            String uid = r.uid("userId");
            List<JsonElement> free = new ArrayList<>();
            for (JsonObject f : s.list(s.arr("freeResources")))
                free.add(obj("id", num(f, "id"), "catalogId", num(f, "id"), "name", str(f, "RName"), "catalogIco", str(f, "cover"),
                        "RUrl", str(f, "RUrl"), "catalognIntro", str(f, "RRemark"), "price", 0, "isRed", "2"));
            List<JsonElement> sections = new ArrayList<>();
            // in the order the app's "more" reads them (HomeAdapter position → HelpListActivity type)
            sections.add(section(1, "免费课程", page(free, 1, 6)));
            sections.add(section(2, "最热课程", views(hot(), uid)));
            sections.add(section(3, "最新课程", views(newest(), uid)));
            sections.add(section(4, "推荐课程", views(liked(uid), uid)));
            JsonObject o = ok(toArray(sections));
            o.addProperty("status", "1");
            return o;
        });
        s.get("/api/wisdom/AppResources/type", r -> ok(listOf(page(s.where("resources", x -> str(x, "catalogId").equals(r.s("catalogId"))
                && str(x, "type").equals(r.s("type"))).stream().map(this::chapter).collect(Collectors.toList()), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appCatalog/virtualTeaching", r -> ok(listOf(page(s.where("virtuals", x -> str(x, "catalogId").equals(r.s("catalogId"))), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appCatalog/categories", r -> ok(toArray(children("0"))));
        s.get("/api/wisdom/appCatalog/catalogMenu", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject sub : children(r.s("catalogId"))) {
                JsonObject v = copy(sub);
                v.add("catalogs", toArray(views(s.where("courses", c -> str(c, "parentId").equals(str(sub, "catalogId"))), r.uid("userId"))));
                l.add(v);
            }
            return ok(toArray(l));
        });
        s.get("/api/wisdom/appCatalog/categoriesOne", r -> ok(toArray(children("0"))));
        s.get("/api/wisdom/appCatalog/categroiesTwo", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject sub : children(r.s("catalogId"))) {
                JsonObject v = new JsonObject();
                sub.entrySet().forEach(e -> v.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                l.add(v);
            }
            return l.isEmpty() ? fail("暂无分类") : ok(toArray(l));
        });
        s.get("/api/wisdom/appCatalog/categroiesThree", r -> ok(listOf(views(s.where("courses", c -> str(c, "parentId").equals(r.s("catalogId"))), r.uid("userId")))));
        s.get("/api/wisdom/appCatalog/info", r -> {
            JsonObject c = course(r.s("catalogId"));
            return c == null ? fail("课程不存在") : ok(obj("catalognIntro", str(c, "catalognIntro"), "list", new JsonArray()));
        });
        s.get("/api/wisdom/appFullCatalog/info", r -> {
            JsonObject c = course(r.s("catalogId"));
            if (c == null) return fail("课程不存在");
            JsonObject v = view(c, r.uid("userId"));
            v.addProperty("createTime", lng(c, "createTime"));
            v.addProperty("updateTime", lng(c, "createTime"));
            return ok(v);
        });
        s.get("/api/wisdom/appCatalog/resAll", r -> {
            JsonObject c = course(r.s("catalogId"));
            if (c == null) return fail("课程不存在");
            String id = str(c, "catalogId");
            JsonObject o = new JsonObject();
            o.add("catalog", view(c, r.uid("userId")));
            String[][] kinds = {{"videoPage", "4"}, {"imgPage", "5"}, {"coursePage", "1"}, {"wordPage", "3"}};
            for (String[] k : kinds)
                o.add(k[0], listOf(s.where("resources", x -> str(x, "catalogId").equals(id) && str(x, "type").equals(k[1])).stream().map(this::chapter).collect(Collectors.toList())));
            o.add("paperList", listOf(s.where("papers", p -> str(p, "catalogId").equals(id)).stream().map(p -> obj("id", str(p, "id"),
                    "sjIntroduction", str(p, "sjIntroduction"), "sjLevel", str(p, "sjLevel"), "createTimeStr", fmt(lng(p, "createTime")))).collect(Collectors.toList())));
            o.add("catalogs", toArray(s.where("virtuals", x -> str(x, "catalogId").equals(id))));
            return ok(o);
        });
        // free courses
        s.get("/api/wisdom/appCatalogFree/list", r -> ok(toArray(s.where("freeCatalogs", x -> str(x, "parentId").equals("0")))));
        s.get("/api/wisdom/appCatalogFree/parent", r -> ok(toArray(s.where("freeCatalogs", x -> str(x, "parentId").equals(r.s("catalogId"))))));
        s.get("/api/wisdom/appCatalogFree/filter", r -> {
            String cid = r.s("catalogId");
            List<JsonObject> l = s.where("freeResources", f -> cid.isEmpty() || str(f, "catalogId").equals(cid)
                    || str(s.find("freeCatalogs", "catalogId", str(f, "catalogId")), "parentId").equals(cid));
            l.sort(r.s("oro").equals("2") ? (a, b) -> num(b, "RBrowsing") - num(a, "RBrowsing") : (a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime")));
            return ok(listOf(page(l, r.i("pageNo", 1), 10)));
        });
        s.post("/api/wisdom/appCatalogFree/seeDetails", r -> {
            JsonObject f = s.find("freeResources", "id", r.s("id"));
            if (f == null) return fail("资源不存在");
            String uid = r.uid("userId");
            f.addProperty("RBrowsing", num(f, "RBrowsing") + 1);
            learned.computeIfAbsent(uid, k -> new LinkedHashSet<>()).remove(str(f, "id"));
            learned.get(uid).add(str(f, "id"));
            JsonObject v = copy(f);
            v.addProperty("isShouCang", favourites.contains(uid + ":" + str(f, "id")) ? "1" : "0");
            return ok(str(f, "RName"), v);
        });
        s.post("/api/wisdom/appCatalogFree/addLikeCatalogs", r -> {
            if (s.find("freeResources", "id", r.s("id")) == null) return fail("资源不存在");
            boolean on = toggle(favourites, r.uid("userId") + ":" + r.s("id"));
            return ok(on ? "收藏成功" : "取消收藏", obj("code", "200", "status", on ? "1" : "0", "data", r.s("id")));
        });
        s.get("/api/wisdom/appCatalogFree/learn", r -> {
            List<String> ids = new ArrayList<>(learned.getOrDefault(r.uid("userId"), new LinkedHashSet<>()));
            Collections.reverse(ids);
            return ok(listOf(page(ids.stream().map(i -> s.find("freeResources", "id", i)).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.get("/api/wisdom/web/catalogFree/collectionTwo", r -> {
            String uid = r.uid("userId");
            return ok(listOf(page(s.where("freeResources", f -> favourites.contains(uid + ":" + str(f, "id"))), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        // comments with rating 1 good / 2 middle / 3 bad
        s.post("/api/wisdom/appCatalog/addSave", r -> addComment(r, "course:" + r.s("plCurriculumid")));
        s.post("/api/wisdom/appCatalogFree/addSave", r -> addComment(r, "free:" + r.s("plCurriculumid")));
        s.post("/api/wisdom/web/livebroadcast/addComment", r -> addComment(r, "live:" + r.s("plCatalogid")));
        s.get("/api/wisdom/web/label/list", r -> ok(toArray(s.where("commentLabels", l -> str(l, "bqType").equals(r.s("bqType"))))));
        s.get("/api/wisdom/appFullCatalog/screeningEvaluation", r -> ok(listOf(page(comments("course:" + r.s("catalogId"), r.s("type")), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appCatalogFree/screeningEvaluation", r -> ok(listOf(page(comments("free:" + r.s("id"), r.s("type")), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/web/livebroadcast/filter", r -> ok(listOf(page(comments("live:" + r.s("id"), r.s("plPraise")), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/appFullCatalog/allEvaluation", r -> {
            String t = "course:" + r.s("catalogId");
            return ok(obj("good", comments(t, "1").size(), "badReview", comments(t, "2").size(), "average", comments(t, "3").size()));
        });
        // shared-file library
        s.get("/api/wisdom/appRes/menuList", r -> ok(s.arr("shareLessons")));
        s.get("/api/wisdom/appRes/list", r -> ok(listOf(page(s.where("shareFiles", f -> (r.s("lessonId").isEmpty() || str(f, "lessonId").equals(r.s("lessonId")))
                && (r.s("typeId").isEmpty() || str(f, "typeId").equals(r.s("typeId")))), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/appRes/selectOne", r -> {
            JsonObject f = s.find("shareFiles", "id", r.s("id"));
            if (f == null) return fail("资源不存在");
            JsonObject v = copy(f);
            v.addProperty("isRed", s.accounts.owns(r.uid("userId"), "file", str(f, "id")) || num(f, "price") == 0 ? 1 : 0);
            v.addProperty("resNum", s.where("shareFiles", x -> str(x, "teacherName").equals(str(f, "teacherName"))).size());
            return ok(v);
        });
        // the shared files on the files host: a file stands in as its resource's name and type, as the class materials do
        for (JsonObject f : s.list(s.arr("shareFiles")))
            for (JsonElement path : f.getAsJsonArray("resList"))
                s.get("/" + path.getAsString(), r -> obj("rname", str(f, "rname"), "type", str(f, "type"), "id", str(f, "id")));
        // users' shared resources
        s.get("/api/wisdom/personalCatalog/list", r -> ok(toArray(s.where("uploadCatalogs", c -> str(c, "parentId").equals(r.p.containsKey("parentId") ? r.s("parentId") : "0")))));
        s.get("/api/wisdom/web/catalogEarning/separate", r -> ok(toArray(s.where("uploadCatalogs", c -> str(c, "parentId").equals(r.p.containsKey("catalogId") ? r.s("catalogId") : "0")))));
        s.post("/api/wisdom/appUserResources/add", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (r.s("title").isEmpty() || r.s("url").isEmpty()) return fail("请填写标题并上传文件");
            String id = String.valueOf(s.nextId());
            s.arr("userResources").add(obj("id", Integer.parseInt(id), "userId", str(u, "id"), "title", r.s("title"), "describes", r.s("describes"),
                    "type", r.s("type"), "status", r.s("status"), "isFree", r.s("isFree"), "isPubic", r.s("isPubic"), "currency", r.i("currency", 0),
                    "url", r.s("url"), "browsing", 0, "createTime", now()));
            return info(id, "1", "上传成功");
        });
        s.get("/api/wisdom/personalResources/list", r -> ok(listOf(page(mine(r.uid("userId"), false), r.i("pageNo", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/web/catalogEarning/checkYourself", r -> ok(listOf(page(mine(r.uid("userId"), true), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/web/catalogEarning/newResources", r -> ok(toArray(page(shared(), 1, r.i("count", 4)))));
        s.get("/api/wisdom/web/catalogEarning/newResourcesList", r -> ok(listOf(page(shared(), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/web/catalogEarning/purchaseResources", r -> {
            String uid = r.uid("userId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject o : s.accounts.orders)
                if (str(o, "userId").equals(uid) && str(o, "kind").equals("file")) {
                    JsonObject f = s.find("shareFiles", "id", str(o, "targetId"));
                    JsonArray res = f.getAsJsonArray("resList");
                    String url = res.size() > 0 ? res.get(0).getAsString() : "";
                    l.add(obj("id", num(f, "id"), "title", str(f, "rname"), "rName", str(f, "rname"), "name", str(f, "rname"), "rUrl", url, "url", url,
                            "cover", str(f, "resIco"), "createTime", lng(o, "createTime"), "browsing", 0));
                }
            return ok(listOf(page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        });
    }

    JsonObject course(String id) { return s.find("courses", "catalogId", id); }

    private List<JsonObject> children(String parentId) { return s.where("categories", c -> str(c, "parentId").equals(parentId)); }

    private List<JsonObject> hot() {
        return s.list(s.arr("courses")).stream().sorted((a, b) -> num(b, "catalogLearningNum") - num(a, "catalogLearningNum")).collect(Collectors.toList());
    }

    private List<JsonObject> newest() {
        return s.list(s.arr("courses")).stream().sorted((a, b) -> Long.compare(lng(b, "createTime"), lng(a, "createTime"))).collect(Collectors.toList());
    }

    /** Courses in the categories of the user's bought courses and not bought yet; all courses when none. */
    private List<JsonObject> liked(String uid) {
        Set<String> cats = new HashSet<>();
        for (JsonObject c : s.list(s.arr("courses"))) if (s.accounts.owns(uid, "course", str(c, "catalogId"))) cats.add(str(c, "parentId"));
        List<JsonObject> l = s.where("courses", c -> cats.contains(str(c, "parentId")) && !s.accounts.owns(uid, "course", str(c, "catalogId")));
        return l.isEmpty() ? hot() : l;
    }

    private List<JsonElement> views(List<JsonObject> courses, String uid) {
        return courses.stream().map(c -> view(c, uid)).collect(Collectors.toList());
    }

    /** A course as HomeDetailBean / CategoryBean / CataLogDetailBean read it; isRed "1" once bought by uid. */
    JsonObject view(JsonObject c, String uid) {
        JsonObject v = copy(c);
        v.remove("createTime");
        v.addProperty("id", num(c, "catalogId"));
        v.addProperty("isRed", s.accounts.owns(uid, "course", str(c, "catalogId")) ? "1" : "0");
        v.addProperty("studysum", String.valueOf(num(c, "catalogLearningNum")));
        v.addProperty("RUrl", str(c, "catalogBanner"));
        return v;
    }

    private JsonObject section(int id, String name, List<JsonElement> items) {
        return obj("catalogId", id, "name", name, "list", toArray(page(items, 1, 6)));
    }

    /** A course resource as ChapterBean and the resAll page items read it (both key spellings). */
    private JsonElement chapter(JsonObject x) {
        JsonObject v = copy(x);
        v.addProperty("RName", str(x, "rName"));
        v.addProperty("RUrl", str(x, "rUrl"));
        v.addProperty("title", str(x, "rName"));
        v.addProperty("name", str(x, "rName"));
        v.addProperty("url", str(x, "rUrl"));
        v.add("resources", new JsonArray());
        return v;
    }

    private JsonObject addComment(StandInServer.Req r, String target) {
        JsonObject u = r.user("plCreateuser");
        if (u == null) return fail("请先登录");
        if (r.s("plText").trim().isEmpty()) return fail("请输入评价内容");
        JsonObject label = s.find("commentLabels", "bqId", r.s("plAttribute"));
        String id = String.valueOf(s.nextId());
        s.arr("comments").add(obj("plId", Integer.parseInt(id), "target", target, "plText", r.s("plText"), "userName", str(u, "sysRelname"),
                "userIcoUrl", str(u, "sysIco"), "plCreatetime", now(), "labelName", str(label, "bqLabel"), "plPraise", String.valueOf(r.i("plPraise", 1))));
        return info(id, "1", "评价成功");
    }

    private List<JsonElement> comments(String target, String rating) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject c : s.where("comments", c -> str(c, "target").equals(target) && (rating.isEmpty() || rating.equals("0") || str(c, "plPraise").equals(rating))))
            l.add(0, c);
        return l;
    }

    private List<JsonObject> mine(String uid, boolean pendingOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.where("userResources", x -> str(x, "userId").equals(uid) && (!pendingOnly || !str(x, "status").equals("1")))) {
            JsonObject v = copy(x);
            v.addProperty("rName", str(x, "title"));
            v.addProperty("rUrl", str(x, "url"));
            v.addProperty("name", str(x, "title"));
            l.add(0, v);
        }
        return l;
    }

    /** Shared resources, newest first, as CouponBean reads them (createTime is a {time} object). */
    private List<JsonObject> shared() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.list(s.arr("userResources"))) {
            JsonObject v = copy(x);
            v.add("createTime", time(lng(x, "createTime")));
            v.addProperty("userName", s.accounts.name(str(x, "userId")));
            l.add(v);
        }
        l.sort((a, b) -> Long.compare(lng(b.getAsJsonObject("createTime"), "time"), lng(a.getAsJsonObject("createTime"), "time")));
        return l;
    }
}
