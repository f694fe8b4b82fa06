// Stand-in backend domain: chapter/appraisal papers, online class exams, answer sheets and grading, class papers and exercises.
package standin;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static standin.StandInServer.*;

final class Exams {
    static final String[] GROUPS = {"danxuan", "duoxuan", "panduan", "jianda"}; // questionType 1..4
    final StandInServer s;
    final List<JsonObject> sheets = new ArrayList<>(); // submitted answer sheets

    Exams(StandInServer s) {
        this.s = s;
        long t0 = now();
        for (JsonObject p : s.list(s.arr("onlinePapers"))) { // time windows are minutes relative to the server start
            p.addProperty("startTime", t0 + lng(p, "startOffsetMin") * 60000);
            p.addProperty("endTime", t0 + lng(p, "endOffsetMin") * 60000);
        }
        s.get("/api/wisdom/appCatalog/paperList", r -> ok(listOf(page(s.where("papers", p -> str(p, "catalogId").equals(r.s("catalogId")))
                .stream().map(this::paperHead).collect(Collectors.toList()), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appCatalogAppraisal/list", r -> ok(s.arr("appraisalCatalogs")));
        s.get("/api/wisdom/appCatalogAppraisal/queryPaper", r -> ok(listOf(page(s.where("papers", p -> str(p, "appraisalCatalogId").equals(r.s("appraisalCatalogId")))
                .stream().map(this::paperHead).collect(Collectors.toList()), r.i("pageNo", 1), 10))));
        s.get("/api/wisdom/appQuestions/questiontypeList", r -> {
            JsonObject p = s.find("papers", "id", r.s("paperId"));
            return p == null ? fail("试卷不存在") : ok(pageBean(p));
        });
        s.post("/api/wisdom/appQuestions/stanswer1", r -> {
            JsonObject in = JsonParser.parseString(r.s("json")).getAsJsonObject();
            JsonObject u = s.accounts.byId(str(in, "userid")), p = s.find("papers", "id", str(in, "pageid"));
            if (u == null || p == null) return fail(u == null ? "请先登录" : "试卷不存在");
            Map<String, String> answers = new HashMap<>();
            JsonObject groups = in.getAsJsonObject("answer");
            for (String g : GROUPS)
                if (groups != null && groups.get(g) instanceof JsonArray)
                    for (JsonElement q : groups.getAsJsonArray(g)) answers.put(str(q.getAsJsonObject(), "id"), answer(q.getAsJsonObject().get("answer")));
            long start = lng(in, "startTime");
            return ok("提交成功", new JsonPrimitive(grade(u, p, "chapter", answers, start == 0 ? now() : start)));
        });
        s.get("/api/wisdom/web/answers/chapterTest", r -> {
            String uid = r.uid("userId");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject sh : mine(uid, "chapter")) {
                JsonObject p = s.find("papers", "id", str(sh, "paperId"));
                l.add(obj("id", num(p, "id"), "sjId", str(p, "id"), "catalogId", num(p, "catalogId"), "sjIntroduction", str(p, "sjIntroduction"),
                        "sjLevel", str(p, "sjLevel"), "createTime", lng(sh, "startTime"), "djEndtime", lng(sh, "endTime"), "yonshi", num(sh, "yonshi"),
                        "defen", num(sh, "score"), "sjScore", num(sh, "total"), "sjPassscore", num(p, "sjPassscore"), "rtype", "1"));
            }
            return ok(listOf(page(l, r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        s.get("/api/wisdom/appQuestions/testList", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject sh : mine(r.uid("djUserid"), "chapter")) {
                JsonObject p = s.find("papers", "id", str(sh, "paperId"));
                JsonObject c = s.catalog.course(str(p, "catalogId"));
                l.add(obj("id", str(sh, "djId"), "djId", str(sh, "djId"), "djPaperid", num(p, "id"), "djUserid", str(sh, "userId"), "djScore", num(sh, "score"),
                        "djStarttime", lng(sh, "startTime"), "djEndtime", lng(sh, "endTime"), "djType", 1, "sjIntroduction", str(p, "sjIntroduction"),
                        "name", c == null ? str(p, "sjIntroduction") : str(c, "name"), "time", fmt(lng(sh, "endTime")), "startTime", fmt(lng(sh, "startTime")),
                        "yonshi", String.valueOf(num(sh, "yonshi")), "questionTime", String.valueOf(num(sh, "yonshi"))));
            }
            return ok(toArray(l));
        });
        s.get("/api/wisdom/appQuestions/questionanswer", r -> {
            for (JsonObject sh : sheets) if (str(sh, "djId").equals(r.s("djId"))) return ok(paperInfo(sh, s.find("papers", "id", str(sh, "paperId"))));
            return fail("答卷不存在");
        });
        s.get("/api/wisdom/appQuestions/answerRecord", r -> {
            List<JsonObject> l = mine(r.uid("userId"), "chapter").stream().filter(sh -> str(sh, "paperId").equals(r.s("id"))).collect(Collectors.toList());
            return l.isEmpty() ? fail("暂无答题记录") : ok(paperInfo(l.get(0), s.find("papers", "id", r.s("id"))));
        });
        // online class exams
        s.get("/api/wisdom/wisdom/apporderpaper/selectlist", r -> ok(toArray(s.where("onlinePapers", p -> str(p, "classId").equals(r.s("classId")))
                .stream().map(this::onlineHead).collect(Collectors.toList()))));
        s.get("/api/wisdom/wisdom/apporderpaper/selectquestionlist", r -> {
            JsonObject p = s.find("onlinePapers", "id", r.s("paperId"));
            return p == null ? fail("试卷不存在") : ok(pageBean(p));
        });
        s.post("/api/wisdom/wisdom/apporderpaper/answers", r -> {
            JsonArray in = JsonParser.parseString(r.s("json")).getAsJsonArray();
            if (in.size() == 0) return fail("没有答案");
            JsonObject first = in.get(0).getAsJsonObject();
            JsonObject u = s.accounts.byId(str(first, "userId")), p = s.find("onlinePapers", "id", str(first, "paperId"));
            if (u == null || p == null) return fail(u == null ? "请先登录" : "试卷不存在");
            if (now() < lng(p, "startTime")) return fail("考试未开始");
            if (now() > lng(p, "endTime")) return fail("考试已结束");
            Map<String, String> answers = new HashMap<>();
            for (JsonElement e : in) answers.put(str(e.getAsJsonObject(), "questionId"), answer(e.getAsJsonObject().get("answer")));
            return ok("提交成功", new JsonPrimitive(grade(u, p, "online", answers, now())));
        });
        s.get("/api/wisdom/wisdom/apporderpaper/resultInquiry", r -> {
            JsonObject sh = online(r.s("userId"), r.s("paperId"));
            return sh == null ? fail("暂无成绩") : ok(paperInfo(sh, s.find("onlinePapers", "id", r.s("paperId"))));
        });
        s.get("/api/wisdom/wisdom/apporderpaper/AnswerPapers", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject sh : mine(r.uid("userId"), "online")) {
                JsonObject p = s.find("onlinePapers", "id", str(sh, "paperId"));
                l.add(obj("paperId", str(p, "id"), "paperName", str(p, "introduction"), "createTime", fmt(lng(sh, "endTime")), "type", 1,
                        "pass", num(sh, "score") >= num(p, "passScore") ? "1" : "2", "rtype", "1", "score", String.valueOf(num(sh, "score"))));
            }
            return ok(toArray(l));
        });
        s.get("/api/wisdom/wisdom/apporderpaper/selectcomment", r -> {
            JsonObject sh = online(r.s("userId"), r.s("paperId"));
            JsonObject p = s.find("onlinePapers", "id", r.s("paperId"));
            if (sh == null || p == null) return fail("暂无评语");
            int score = num(sh, "score"), total = num(sh, "total");
            String c = "本次考试得分" + score + "/" + total + "分，" + (score >= num(p, "passScore") ? "成绩合格，继续保持。" : "未达到及格线，请复习错题后再接再厉。");
            return ok(obj("comment", c, "paperId", str(p, "id"), "userId", str(sh, "userId")));
        });
        // class papers and exercises (BeanInfo: size = count as a String)
        s.get("/api/welco/app/lPaper/findByPaper", r -> ok(toArray(s.where("classPapers", p -> str(p, "catalogId").equals(r.s("catalogId")))
                .stream().map(p -> { JsonObject v = copy(p); v.remove("questions"); return v; }).collect(Collectors.toList()))));
        s.get("/api/welco/app/lQuestions/findByQuestions", r -> {
            JsonObject p = s.find("classPapers", "id", r.s("paperId"));
            return ok(p == null ? new JsonArray() : p.getAsJsonArray("questions"));
        });
        s.get("/api/welco/app/sQuestions/findByQuestions", r -> ok(toArray(s.where("exercises",
                q -> str(q, "catalogId").equals(r.s("catalogId")) && str(q, "stType").equals(r.s("type"))))));
    }

    private JsonObject paperHead(JsonObject p) {
        JsonObject v = copy(p);
        v.remove("questions");
        return v;
    }

    private JsonObject onlineHead(JsonObject p) {
        JsonObject v = copy(p);
        v.remove("questions");
        String[] cnt = {"single", "many", "judgment", "answ"};
        for (int g = 0; g < 4; g++) {
            String type = String.valueOf(g + 1);
            List<JsonObject> qs = s.list(p.getAsJsonArray("questions")).stream().filter(q -> str(q, "questionType").equals(type)).collect(Collectors.toList());
            v.addProperty(cnt[g], String.valueOf(qs.size()));
            v.addProperty(cnt[g].equals("answ") ? "answSore" : cnt[g] + "Score", String.valueOf(qs.stream().mapToInt(q -> num(q, "stScore")).sum()));
        }
        return v;
    }

    /** Questions grouped by kind, without the correct answers (the client fills in its own "answer"). */
    private JsonObject pageBean(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String g : GROUPS) o.add(g, new JsonArray());
        for (JsonObject q : s.list(p.getAsJsonArray("questions"))) {
            JsonObject v = copy(q);
            v.remove("stAnswer");
            v.remove("stAnalysis");
            v.addProperty("stId", str(q, "id"));
            v.addProperty("stType", str(q, "questionType"));
            v.addProperty("createTime", fmt(lng(p, p.has("createTime") ? "createTime" : "startTime")));
            v.addProperty("delFlag", "0");
            o.getAsJsonArray(GROUPS[num(q, "questionType") - 1]).add(v);
        }
        return o;
    }

    /** Result sheet as PaperInfo: questions with the correct and the given answer, total and score. */
    private JsonObject paperInfo(JsonObject sh, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String g : GROUPS) o.add(g, new JsonArray());
        JsonObject given = sh.getAsJsonObject("answers");
        int n = 0;
        for (JsonObject q : s.list(p.getAsJsonArray("questions"))) {
            JsonObject v = copy(q);
            v.addProperty("stId", str(q, "id"));
            v.addProperty("stType", str(q, "questionType"));
            v.addProperty("num", ++n);
            v.addProperty("createTime", lng(sh, "endTime"));
            v.addProperty("delFlag", "0");
            v.addProperty("xsAnswer", str(given, str(q, "id")));
            o.getAsJsonArray(GROUPS[num(q, "questionType") - 1]).add(v);
        }
        o.addProperty("zongfen", num(sh, "total"));
        o.addProperty("fenshu", num(sh, "score"));
        return o;
    }

    private static String answer(JsonElement a) {
        if (a == null || a.isJsonNull()) return "";
        if (a.isJsonArray()) {
            List<String> l = new ArrayList<>();
            a.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
            return String.join(",", l);
        }
        return a.getAsString();
    }

    /** Letters of a choice answer, sorted, so "C,A" matches "A,C"; other answers compare trimmed. */
    private static String norm(String a) {
        String letters = a.toUpperCase().replaceAll("[^A-E]", "");
        if (!letters.isEmpty() && a.replaceAll("[\\sA-Ea-e,，]", "").isEmpty()) {
            char[] c = letters.toCharArray();
            Arrays.sort(c);
            return new String(c);
        }
        return a.trim();
    }

    /** Score the answers of u on paper p and store the sheet (replacing an earlier online sheet); returns the score. */
    private int grade(JsonObject u, JsonObject p, String kind, Map<String, String> answers, long start) {
        int score = 0, total = 0;
        JsonObject given = new JsonObject();
        for (JsonObject q : s.list(p.getAsJsonArray("questions"))) {
            String a = answers.getOrDefault(str(q, "id"), "");
            total += num(q, "stScore");
            if (!a.isEmpty() && norm(a).equals(norm(str(q, "stAnswer")))) score += num(q, "stScore");
            given.addProperty(str(q, "id"), a);
        }
        String uid = str(u, "id");
        if (kind.equals("online")) sheets.removeIf(sh -> str(sh, "kind").equals("online") && str(sh, "userId").equals(uid) && str(sh, "paperId").equals(str(p, "id")));
        long end = now();
        sheets.add(obj("djId", String.valueOf(s.nextId()), "userId", uid, "paperId", str(p, "id"), "kind", kind, "startTime", start, "endTime", end,
                "yonshi", (int) Math.max(1, (end - start + 59999) / 60000), "score", score, "total", total, "answers", given));
        return score;
    }

    private List<JsonObject> mine(String uid, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sh : sheets) if (str(sh, "userId").equals(uid) && str(sh, "kind").equals(kind)) l.add(0, sh);
        return l;
    }

    private JsonObject online(String uid, String paperId) {
        for (JsonObject sh : mine(uid, "online")) if (str(sh, "paperId").equals(paperId)) return sh;
        return null;
    }
}
