// Stand-in backend domain: discussion circle, feed posts, moments, reports, reward tasks, live videos, messages, feedback.
package standin;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static standin.StandInServer.*;

final class Community {
    final StandInServer s;
    final Set<String> topicLikes = new HashSet<>(), follows = new HashSet<>(), thumbs = new HashSet<>(); // userId:targetId
    final Map<String, LinkedHashSet<String>> momentLikes = new HashMap<>(); // momentId -> userIds in like order
    final Map<String, JsonObject> anchors = new HashMap<>();               // userId -> application

    Community(StandInServer s) {
        this.s = s;
        // discussion circle (topics) ---------------------------------------------------------------------------
        s.get("/api/wisdom/appBbs/directoryList", r -> ok(s.arr("bbsCategories")));
        s.post("/api/wisdom/appBbs/addLike", r -> topicToggle(r, topicLikes, "点赞成功", "取消点赞"));
        s.post("/api/wisdom/appBbs/addAttention", r -> topicToggle(r, follows, "关注成功", "取消关注"));
        s.get("/api/wisdom/appBbs/detailsList", r -> ok(listOf(page(s.where("topicReplies", x -> str(x, "parentId").equals(r.s("BbsId"))).stream()
                .map(x -> { JsonObject v = copy(x); v.add("ltCreatetime", time(lng(x, "ltCreatetime"))); return v; })
                .sorted((a, b) -> Long.compare(lng(b.getAsJsonObject("ltCreatetime"), "time"), lng(a.getAsJsonObject("ltCreatetime"), "time")))
                .collect(Collectors.toList()), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appBbs/concerned", r -> {
            String uid = r.uid("userId");
            return ok(listOf(page(topics(t -> follows.contains(uid + ":" + str(t, "id")), uid), r.i("pageNo", 1), 10)));
        });
        s.get("/api/wisdom/appBbs/topicDetails", r -> {
            JsonObject t = s.find("topics", "id", r.s("id"));
            if (t == null) return fail("话题不存在");
            t.addProperty("viewsCount", num(t, "viewsCount") + 1);
            return ok(topic(t, r.uid("userId")));
        });
        s.post("/api/wisdom/appBbs/topicReviewAdded", r -> {
            JsonObject u = r.user("ltUserid"), t = s.find("topics", "id", r.s("parentId"));
            if (u == null || t == null) return fail(u == null ? "请先登录" : "话题不存在");
            if (r.s("ltText").trim().isEmpty()) return fail("请输入内容");
            s.arr("topicReplies").add(obj("id", s.nextId(), "parentId", num(t, "id"), "ltText", r.s("ltText"), "ltImage", r.s("ltImage"),
                    "userName", str(u, "sysRelname"), "userIcoUrl", str(u, "sysIco"), "ltCreatetime", now()));
            return ok("评论成功", listOf(Collections.emptyList()));
        });
        // feed posts (appBbs/list with uId) and topics of a category (appBbs/list with catalogId) share one path
        s.get("/api/wisdom/appBbs/list", r -> {
            if (r.p.containsKey("catalogId")) {
                String uid = r.uid("userId");
                return ok(listOf(page(topics(t -> str(t, "catalogId").equals(r.s("catalogId")), uid), r.i("pageNo", 1), 10)));
            }
            String uid = r.uid("uId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject p : s.list(s.arr("feedPosts"))) l.add(0, post(p, uid));
            return ok(listOf(page(l, r.i("pageNo", 1), 10)));
        });
        s.post("/api/wisdom/appBbs/addSave", r -> {
            if (r.s("ltText").trim().isEmpty()) return fail("请输入内容");
            if (r.s("ltClassification").equals("2")) {
                JsonObject p = s.find("feedPosts", "ltId", r.s("ltId"));
                if (p == null) return fail("帖子不存在");
                JsonObject u = s.accounts.byToken(r.token);
                if (!p.has("bbsVoList")) p.add("bbsVoList", new JsonArray());
                p.getAsJsonArray("bbsVoList").add(obj("ltId", String.valueOf(s.nextId()), "ltText", r.s("ltText"), "ltClassification", "2",
                        "ltCreateuser", u == null ? "" : str(u, "id"), "userAccount", u == null ? "游客" : str(u, "sysRelname"), "ltCreatetime", time(now())));
                return ok("回复成功", new JsonPrimitive(p.getAsJsonArray("bbsVoList").size()));
            }
            JsonObject u = r.user("ltCreateuser");
            if (u == null) return fail("请先登录");
            int id = s.nextId();
            s.arr("feedPosts").add(obj("ltId", String.valueOf(id), "ltCreateuser", str(u, "id"), "userAccount", str(u, "sysRelname"), "userIco", str(u, "sysIco"),
                    "ltText", r.s("ltText"), "ltImage", r.s("ltImage"), "ltCreatetime", now(), "bbsVoList", new JsonArray()));
            return ok("发布成功", new JsonPrimitive(id));
        });
        s.post("/api/wisdom/appThumbsUp/addSave", r -> {
            if (s.find("feedPosts", "ltId", r.s("dzLtid")) == null) return fail("帖子不存在");
            boolean on = toggle(thumbs, r.uid("dzUserloginid") + ":" + r.s("dzLtid"));
            return ok(on ? "点赞成功" : "取消点赞成功", new JsonPrimitive(count(thumbs, r.s("dzLtid"))));
        });
        // reward tasks and help requests -----------------------------------------------------------------------
        s.post("/api/wisdom/appHelp/addHelp", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (r.s("title").trim().isEmpty()) return fail("请输入求助内容");
            int id = s.nextId();
            s.arr("helps").add(obj("id", id, "userId", str(u, "id"), "title", r.s("title"), "describes", r.s("describes"), "currency", r.s("currency"), "createTime", now()));
            return ok("发布成功", new JsonPrimitive(String.valueOf(id)));
        });
        s.post("/api/wisdom/web/catalogEarning/rewardTask", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (r.s("title").trim().isEmpty()) return fail("请输入任务名称");
            String err = s.accounts.spend(u, r.i("currency", 0), "发布悬赏：" + r.s("title"));
            if (err != null) return fail(err);
            int id = s.nextId();
            s.arr("rewardTasks").add(obj("id", id, "userId", str(u, "id"), "userName", str(u, "sysRelname"), "title", r.s("title"), "describes", r.s("describes"),
                    "currency", r.i("currency", 0), "createTime", now(), "type", "2", "partakeNum", 0, "browsing", 0));
            return info(String.valueOf(id), "1", "发布成功");
        });
        s.get("/api/wisdom/web/catalogEarning/rewardListMore", r -> ok(listOf(page(tasks(false), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/web/catalogEarning/rewardList", r -> ok(toArray(page(tasks(true), 1, r.i("count", 3)))));
        s.get("/api/wisdom/web/catalogEarning/rewardTaskDetails", r -> {
            JsonObject t = s.find("rewardTasks", "id", r.s("id"));
            if (t == null) return fail("任务不存在");
            t.addProperty("browsing", num(t, "browsing") + 1);
            return ok(task(t));
        });
        s.post("/api/wisdom/web/catalogEarning/replyReward", r -> {
            JsonObject u = r.user("userId"), t = s.find("rewardTasks", "id", r.s("helpId"));
            if (u == null || t == null) return fail(u == null ? "请先登录" : "任务不存在");
            if (str(t, "type").equals("1")) return fail("该任务已解决");
            int id = s.nextId();
            s.arr("taskReplies").add(obj("id", id, "helpId", num(t, "id"), "userId", str(u, "id"), "name", str(u, "sysRelname"), "imanage", str(u, "sysIco"),
                    "summary", r.s("summary"), "url", r.s("url"), "rUrl", r.s("url"), "isAdopt", "0", "createTime", now()));
            t.addProperty("partakeNum", num(t, "partakeNum") + 1);
            return info(String.valueOf(id), "1", "提交成功");
        });
        s.get("/api/wisdom/web/catalogEarning/rewardTaskDetailsList", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : s.where("taskReplies", x -> str(x, "helpId").equals(r.s("id")))) {
                JsonObject v = copy(x);
                v.add("createTime", time(lng(x, "createTime")));
                l.add(0, v);
            }
            return ok(listOf(page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.post("/api/wisdom/web/catalogEarning/adoption", r -> {
            JsonObject rep = s.find("taskReplies", "id", r.s("id"));
            JsonObject t = rep == null ? null : s.find("rewardTasks", "id", str(rep, "helpId"));
            if (t == null) return fail("回答不存在");
            if (!str(t, "userId").equals(r.uid("userId"))) return fail("只有发布者可以采纳");
            if (str(t, "type").equals("1")) return fail("该任务已采纳过答案");
            rep.addProperty("isAdopt", "1");
            t.addProperty("type", "1");
            s.accounts.earn(str(rep, "userId"), num(t, "currency"), "悬赏被采纳：" + str(t, "title"));
            return ok("采纳成功", obj("status", "1", "data", new JsonArray()));
        });
        // moments ------------------------------------------------------------------------------------------
        s.get("/api/wisdom/jrMoments/list", r -> {
            String uid = r.uid("userId"), col = r.s("catalogId");
            return ok(listOf(page(moments(m -> col.isEmpty() || col.equals("0") || col.equals("1") || str(m, "catalogId").equals(col), uid), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.get("/api/wisdom/jrMoments/listOnlyMy", r -> {
            String uid = r.uid("userId");
            return ok(listOf(page(moments(m -> str(m, "userId").equals(uid), uid), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.get("/api/wisdom/jrMoments/selectOne", r -> {
            JsonObject m = s.find("moments", "id", r.s("id"));
            if (m == null) return fail("动态不存在");
            JsonObject v = moment(m, r.uid("userId"));
            v.addProperty("commentNum", String.valueOf(num(v, "commentNum")));
            v.addProperty("thumbUpNum", String.valueOf(num(v, "thumbUpNum")));
            v.addProperty("commentsLive", "");
            v.add("commentsLives", toArray(momentComments(str(m, "id"))));
            return ok(v);
        });
        s.post("/api/wisdom/jrMoments/add", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (r.s("content").trim().isEmpty() && r.s("images").isEmpty() && r.s("imgStringList").isEmpty()) return fail("请输入内容");
            List<String> imgs = new ArrayList<>();
            for (String x : r.s("imgStringList").split(",")) if (!x.trim().isEmpty()) imgs.add(x.trim());
            int id = s.nextId();
            s.arr("moments").add(obj("id", id, "userId", str(u, "id"), "content", r.s("content"), "type", r.s("type").isEmpty() ? "2" : r.s("type"),
                    "images", r.s("images").trim(), "imgStringList", strings(imgs), "catalogId", r.s("catalogId"), "createTime", now()));
            return ok("发布成功", new JsonPrimitive(id));
        });
        s.get("/api/wisdom/jrMoments/classifyList", r -> {
            List<JsonObject> cols = s.list(s.arr("momentColumns"));
            return ok(obj("catalogLives", toArray(cols), "catalogLivesPart", toArray(cols.subList(Math.min(1, cols.size()), cols.size()))));
        });
        s.post("/api/wisdom/jrMoments/addComment", r -> {
            JsonObject u = r.user("plCreateuser"), m = s.find("moments", "id", r.s("plCatalogId"));
            if (u == null || m == null) return fail(u == null ? "请先登录" : "动态不存在");
            if (r.s("plText").trim().isEmpty()) return fail("请输入评论内容");
            long t = now();
            s.arr("momentComments").add(obj("plId", s.nextId(), "plCatalogId", num(m, "id"), "plText", r.s("plText"), "plCreateuser", str(u, "id"),
                    "userName", str(u, "sysRelname"), "userIcoUrl", str(u, "sysIco"), "plCreatetime", t));
            return ok("评论成功", new JsonPrimitive(momentComments(str(m, "id")).size()));
        });
        s.post("/api/wisdom/jrMoments/addLikeVideo", r -> {
            if (s.find("moments", "id", r.s("dzLtid")) == null) return fail("动态不存在");
            LinkedHashSet<String> likes = momentLikes.computeIfAbsent(r.s("dzLtid"), k -> new LinkedHashSet<>());
            String uid = r.uid("dzUserloginid");
            boolean on = likes.add(uid);
            if (!on) likes.remove(uid);
            JsonObject o = ok(on ? "点赞成功" : "取消点赞成功", new JsonPrimitive(likes.size()));
            o.addProperty("size", String.valueOf(likes.size()));
            return o;
        });
        s.post("/api/wisdom/jrMoments/del", r -> {
            JsonObject m = s.find("moments", "id", r.s("id")), u = s.accounts.byToken(r.token);
            if (m == null) return fail("动态不存在");
            if (u != null && !str(m, "userId").equals(str(u, "id"))) return fail("只能删除自己的动态");
            s.arr("moments").remove(m);
            return ok("删除成功", new JsonPrimitive(r.s("id")));
        });
        s.get("/api/wisdom/jrReportForm/labelList", r -> ok(s.arr("reportLabels")));
        s.post("/api/wisdom/jrReportForm/add", r -> {
            if (s.find("moments", "id", r.s("catalogId")) == null) return fail("动态不存在");
            if (s.find("reportLabels", "id", r.s("labelId")) == null) return fail("请选择举报原因");
            s.arr("reports").add(obj("id", s.nextId(), "userId", r.uid("userId"), "catalogId", r.i("catalogId", 0), "reportRea", r.s("reportRea"), "labelId", r.i("labelId", 0)));
            return ok("举报成功", new JsonPrimitive(s.arr("reports").size()));
        });
        // live videos and anchors -------------------------------------------------------------------------------
        s.get("/api/wisdom/web/livebroadcast/directoryList", r -> ok(toArray(s.where("liveDirectories",
                d -> str(d, "parentId").equals(r.p.containsKey("catalogId") ? r.s("catalogId") : "0")))));
        s.get("/api/wisdom/web/livebroadcast/directoryCheckResources", r -> ok(listOf(page(videos(v -> str(v, "isTure").equals("1")
                && (str(v, "catalogId").equals(r.s("catalogId")) || str(s.find("liveDirectories", "catalogId", str(v, "catalogId")), "parentId").equals(r.s("catalogId")))),
                r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.get("/api/wisdom/web/livebroadcast/uploadRecord", r -> {
            String uid = r.uid("userId");
            return ok(listOf(page(videos(v -> str(v, "userId").equals(uid) && str(v, "isTure").equals(r.s("isTure"))), r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.get("/api/wisdom/web/livebroadcast/details", r -> {
            JsonObject v = s.find("liveVideos", "id", r.s("id"));
            if (v == null) return fail("视频不存在");
            v.addProperty("browsing", num(v, "browsing") + 1);
            JsonObject o = copy(v);
            o.add("createTime", time(lng(v, "createTime")));
            return ok(str(v, "title"), o);
        });
        s.post("/api/wisdom/web/livebroadcast/addLive", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            if (r.s("url").isEmpty()) return fail("请先上传视频");
            int id = s.nextId();
            s.arr("liveVideos").add(obj("id", id, "catalogId", r.i("catalogId", 0), "userId", str(u, "id"), "title", r.s("describes"), "describes", r.s("describes"),
                    "cover", "", "url", r.s("url"), "browsing", 0, "createTime", now(), "isTure", "0"));
            return info(String.valueOf(id), "0", "上传成功，等待审核");
        });
        s.post("/api/wisdom/web/livebroadcast/addAnchor", r -> {
            JsonObject u = r.user("userId");
            if (u == null) return fail("请先登录");
            JsonObject dir = s.find("liveDirectories", "catalogId", r.s("livetype"));
            JsonObject a = obj("id", s.nextId(), "userId", str(u, "id"), "nickname", r.s("nickname"), "summary", r.s("summary"), "telphone", r.s("telphone"),
                    "livetype", str(s.find("liveDirectories", "catalogId", str(dir, "parentId")), "name"), "livetype1", str(dir, "name"), "sex", String.valueOf(r.i("sex", 0)), "isTure", "0");
            anchors.put(str(u, "id"), a);
            return ok("申请已提交", a);
        });
        s.get("/api/wisdom/web/livebroadcast/isTake2", r -> ok(anchors.getOrDefault(r.uid("userId"), new JsonObject())));
        // the backend staff's review of an application (isTure 1 approved), like /standin/lastCode outside the app's API
        s.post("/standin/reviewAnchor", r -> {
            JsonObject a = anchors.get(r.s("userId"));
            if (a == null) return fail("没有申请");
            a.addProperty("isTure", r.s("isTure"));
            return ok(a);
        });
        // system messages and feedback
        s.get("/api/wisdom/system/message/viewList", r -> ok(listOf(page(s.list(s.arr("messages")).stream().map(m -> {
            JsonObject v = copy(m);
            v.add("createtime", time(lng(m, "createtime")));
            return v;
        }).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 10)))));
        s.post("/api/wisdom/appOpinion/addSave", r -> {
            if (r.s("yjText").trim().isEmpty()) return fail("请输入反馈内容");
            int id = s.nextId();
            s.arr("feedback").add(obj("id", id, "yjType", r.s("yjType"), "yjText", r.s("yjText"), "yjUserId", r.uid("yjUserId"), "yjIco", r.s("yjIco"), "yjPhone", r.s("yjPhone")));
            return info(String.valueOf(id), "1", "提交成功");
        });
    }

    private static int count(Set<String> set, String target) {
        int n = 0;
        for (String k : set) if (k.endsWith(":" + target)) n++;
        return n;
    }

    private JsonObject topicToggle(StandInServer.Req r, Set<String> set, String on, String off) {
        if (s.find("topics", "id", r.s("bbsId")) == null) return fail("话题不存在");
        boolean liked = toggle(set, r.uid("userId") + ":" + r.s("bbsId"));
        return ok(liked ? on : off, obj("status", liked ? "1" : "0", "data", new JsonArray()));
    }

    private List<JsonObject> topics(java.util.function.Predicate<JsonObject> f, String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.where("topics", f)) l.add(0, topic(t, uid));
        return l;
    }

    /** A topic as CourselnBean reads it, with counts and the user's flags. */
    private JsonObject topic(JsonObject t, String uid) {
        JsonObject v = copy(t);
        String id = str(t, "id");
        v.add("ltCreatetime", time(lng(t, "ltCreatetime")));
        v.addProperty("dianzanCount", count(topicLikes, id));
        v.addProperty("pinlunCount", s.where("topicReplies", x -> str(x, "parentId").equals(id)).size());
        v.addProperty("shifouguanzhu", follows.contains(uid + ":" + id) ? "1" : "0");
        v.addProperty("doYouLikeIt", topicLikes.contains(uid + ":" + id) ? "1" : "0");
        v.addProperty("catalogName", str(s.find("bbsCategories", "catalogId", str(t, "catalogId")), "name"));
        return v;
    }

    /** A feed post as CommentItemBean reads it. */
    private JsonObject post(JsonObject p, String uid) {
        JsonObject v = copy(p);
        String id = str(p, "ltId");
        v.add("ltCreatetime", time(lng(p, "ltCreatetime")));
        if (!v.has("bbsVoList")) v.add("bbsVoList", new JsonArray());
        v.addProperty("commentsNum", v.getAsJsonArray("bbsVoList").size());
        v.addProperty("ltThumbsup", count(thumbs, id));
        v.addProperty("isThunbsUp", thumbs.contains(uid + ":" + id) ? "1" : "0");
        v.addProperty("ltClassification", "1");
        return v;
    }

    private List<JsonObject> tasks(boolean openOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.where("rewardTasks", t -> !openOnly || !str(t, "type").equals("1"))) l.add(0, task(t));
        return l;
    }

    private JsonObject task(JsonObject t) {
        JsonObject v = copy(t);
        v.add("createTime", time(lng(t, "createTime")));
        v.addProperty("helpId", str(t, "id"));
        return v;
    }

    private List<JsonObject> momentComments(String id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.where("momentComments", c -> str(c, "plCatalogId").equals(id))) {
            JsonObject v = copy(c);
            v.addProperty("plCreatetime", fmt(lng(c, "plCreatetime")));
            v.addProperty("plCreateTimeString", fmt(lng(c, "plCreatetime")));
            l.add(0, v);
        }
        return l;
    }

    private List<JsonObject> moments(java.util.function.Predicate<JsonObject> f, String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : s.where("moments", f)) l.add(0, moment(m, uid));
        return l;
    }

    /** A moment as NewExamInfo<FristInfo> reads it (commentsLive an object, commentsLives a String). */
    private JsonObject moment(JsonObject m, String uid) {
        JsonObject v = copy(m);
        String id = str(m, "id");
        JsonObject author = s.accounts.byId(str(m, "userId"));
        if (author != null) {
            v.addProperty("sysRelName", str(author, "sysRelname"));
            v.addProperty("sysIco", str(author, "sysIco"));
        }
        v.addProperty("createTime", fmt(lng(m, "createTime")));
        v.addProperty("createTimeString", fmt(lng(m, "createTime")));
        List<JsonObject> cs = momentComments(id);
        v.addProperty("commentNum", cs.size());
        v.add("commentsLive", cs.isEmpty() ? obj("plText", "", "userName", "", "userIcoUrl", "") : cs.get(0));
        v.addProperty("commentsLives", "");
        v.addProperty("isComment", cs.isEmpty() ? "0" : "1");
        LinkedHashSet<String> likes = momentLikes.getOrDefault(id, new LinkedHashSet<>());
        v.addProperty("thumbUpNum", likes.size());
        v.addProperty("isThumbUp", likes.contains(uid) ? "1" : "0");
        v.addProperty("nameString", likes.stream().map(s.accounts::name).collect(Collectors.joining(",")));
        if (!v.has("imgStringList")) v.add("imgStringList", new JsonArray());
        if (!v.has("images")) v.addProperty("images", "");
        return v;
    }

    private List<JsonObject> videos(java.util.function.Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : s.where("liveVideos", f)) l.add(0, copy(v));
        return l;
    }
}
