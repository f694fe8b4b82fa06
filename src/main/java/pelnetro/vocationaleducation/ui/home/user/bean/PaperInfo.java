/*
 * Holds two int totals, fenshu and zongfen, plus four lists, one for each nested entry type. Each
 * entry carries question text, four or five option strings, an analysis, and two answer strings,
 * stAnswer and xsAnswer. The outer object only stores and returns these lists; it neither counts
 * nor scores them. The four nested types are independent static classes with almost the same
 * fields, DuoxuanBean adding stSelecte. Every field on every type is a plain getter/setter pair.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

import java.util.List;

/**
 * Totals and lists are reached only through their accessors. The class declares no constructor, so
 * new PaperInfo() leaves both ints at 0 and all four lists null.
 */
public class PaperInfo {

    /**
     * fenshu : 46
     * danxuan : [{"createTime":1536507823000,"delFlag":"0","id":16064,"num":10,"questionType":"1","stAnalysis":"厄尔尼诺现象是指发生在赤道太平洋，从南美的秘鲁延伸到国际日期变更线的附近的太平洋洋面海水温度异常升高的现象","stAnswer":"C","stContent":"在赤道太平洋，有时从南美的秘鲁延伸到国际日期变更线的附近的太平洋洋面海水温度异常升高。持续时间为几个月或一两年。这就是赤道太平洋地区的（）","stId":"H150772082014","stScore":0,"stSelecta":"柯里奥利斯现象","stSelectb":"拉尼娜现象","stSelectc":"厄尔尼诺现象","stSelectd":"混合现象","stType":"1","xsAnswer":"C"},{"createTime":1536507823000,"delFlag":"0","id":16063,"num":10,"questionType":"1","stAnalysis":"厄尔尼诺现象的表现：靠海水的蒸发和降水来维持的温室效应减弱，使气温降低、气压升高、海水温度升高、赤道太平洋信风减弱、沃克环流减弱、容易发生干旱等自然灾害","stAnswer":"B","stContent":"下列哪项不是厄尔尼诺现象的表现（）","stId":"H150772092885","stScore":0,"stSelecta":"气温升高","stSelectb":"气压升高","stSelectc":"海水温度降低","stSelectd":"信风减弱","stType":"1","xsAnswer":"B"},{"createTime":1536507823000,"delFlag":"0","id":16062,"num":10,"questionType":"1","stAnalysis":"人类疯狂地猎杀斑海豹，是造成斑海豹濒临灭绝的直接与主要的原因。","stAnswer":"B","stContent":"造成斑海豹濒临灭绝的最直接、最主要的原因是（）","stId":"H150772100597","stScore":0,"stSelecta":"大量排放的废水造成海洋污染","stSelectb":"人类对它的疯狂捕猎","stSelectc":"近些年来大量捕捞鱼类","stSelectd":"海豹追捕的猎物过分稀少","stType":"1","xsAnswer":"B"},{"createTime":1536507823000,"delFlag":"0","id":16053,"num":7,"questionType":"1","stAnalysis":"城市停车场用雨水固定，冲洒路面采用再生水是城市给水系统的节水措施；锅炉用H-Na树脂软化法的目的在于降低水中的硬度。","stAnswer":"B","stContent":"以下城市给水系统的节水措施，哪一种在技术上可行、经济上合理？（）","stId":"H150772204639","stScore":0,"stSelecta":"快速公共洗浴池采用可与皮肤濡湿的器具或消毒剂具","stSelectb":"中水用于厕所冲洗用水","stSelectc":"锅炉用H-Cl树脂软化法","stSelectd":"水景池的补给用水采用地下水","stType":"1","xsAnswer":"B"},{"createTime":1536507823000,"delFlag":"0","id":16072,"num":6,"questionType":"1","stAnalysis":"本题主要考察的是对栖息地概念的理解。栖息地的核心就是提供生存的条件，鸟为了生存必须建巢，所以就会具有一定的空间。","stAnswer":"C","stContent":"栖息地的理念在鸟类保护中得到普遍应用，所体现的基本原则包括（）","stId":"H150772249077","stScore":0,"stSelecta":"获得食物、寻找配偶","stSelectb":"躲避信风、躲避天敌","stSelectc":"建巢筑穴、栖息停留","stSelectd":"迁徙季节、换羽季节","stType":"1","xsAnswer":"C"},{"createTime":1536507823000,"delFlag":"0","id":16073,"num":5,"questionType":"1","stAnalysis":"生活垃圾如果没有隔离，很容易引起污染，丢弃后，我们可以利用。","stAnswer":"A","stContent":"适合采用生活污水与生活垃圾分质收集输送的情况是（）","stId":"H150772264316","stScore":0,"stSelecta":"分质输送对于处理有利，经济合理","stSelectb":"生活污水量小，而生活垃圾需堆肥等方法处理","stSelectc":"生活垃圾无法处理","stSelectd":"生活垃圾对污水的处理无影响","stType":"1","xsAnswer":"A"},{"createTime":1536507823000,"delFlag":"0","id":16067,"num":4,"questionType":"1","stAnalysis":"停车场布置在出口位置是最方便的。","stAnswer":"A","stContent":"某市拟在其湖滨地段选址兴建大型生态公园。规划中的停车场最合理的位置是（）                                 ","stId":"H150772305511","stScore":0,"stSelecta":"湖滨靠出口位置","stSelectb":"公园中心湖滨位置","stSelectc":"湖滨靠上游位置","stSelectd":"湖滨靠下游位置","stType":"1","xsAnswer":"A"},{"createTime":1536507823000,"delFlag":"0","id":16066,"num":3,"questionType":"1","stAnalysis":"卵磷脂主要存在于含脂肪多的食物中，如蛋黄、动物内脏以及花生、黄豆等食物","stAnswer":"D","stContent":"在下列各种食物中，哪类食物含有较多的卵磷脂（）","stId":"H150772379152","stScore":0,"stSelecta":"淀粉类","stSelectb":"蔬菜类","stSelectc":"糖类","stSelectd":"蛋黄","stType":"1","xsAnswer":"D"},{"createTime":1536507823000,"delFlag":"0","id":16070,"num":2,"questionType":"1","stAnalysis":"城市中的给排水管道不穿上下方的房间，避免了事故尽量减小对人的破坏。","stAnswer":"D","stContent":"在下列给排水管道平面布置的叙述中，哪一项是错误的？（）                                 ","stId":"H150772396190","stScore":0,"stSelecta":"管道不应穿越建筑的卧室、配电间及计算机房","stSelectb":"管道不宜穿越建筑物的沉降缝、伸缩缝和抗震缝","stSelectc":"敷设在相对湿度大于75%房间内的给水管道，管道的外壁应做防结露层","stSelectd":"污水横管不得穿行上下方有输电装置的设备用房和计算机房","stType":"1","xsAnswer":"D"},{"createTime":1536507823000,"delFlag":"0","id":16071,"num":1,"questionType":"1","stAnalysis":"考察的是生活污水的特点。外观看生活污水的特点是水中夹带着沙粒与纤维织物，在夹带的悬浮物质中还吸附着胶体物质和细菌，溶解物质主要是蛋白质。","stAnswer":"C","stContent":"下列哪种是生活污水中含有的主要成分？（）","stId":"H150772414665","stScore":0,"stSelecta":"纤维织物、纺织品、无机盐","stSelectb":"蛋白质、细菌、酸、碱","stSelectc":"蛋白质、无机盐、纤维织物、细菌、纺织品","stSelectd":"纤维织物、纺织品、无机盐、着色剂","stType":"1","xsAnswer":"C"}]
     * duoxuan : [{"createTime":1536507823000,"delFlag":"0","id":16056,"num":3,"questionType":"2","stAnalysis":"不合理用水包括：管道漏水、房屋用水、消防用水、工业浪费、给水厂自用水。","stAnswer":"ABE","stContent":"下列各项均属于城市不合理用水组成的是（）。","stId":"H150772375978","stScore":0,"stSelecta":"管道漏失水","stSelectb":"房屋用水","stSelectc":"消防用水","stSelectd":"工业浪费","stSelecte":"给水厂自用水","stType":"2","xsAnswer":"ABE"},{"createTime":1536507823000,"delFlag":"0","id":16074,"num":2,"questionType":"2","stAnalysis":"JavaScript是脚本语言。","stAnswer":"ABCE","stContent":"以下不属于VBscript语言属性的是","stId":"H150772375818","stScore":0,"stSelecta":"语言层级性","stSelectb":"语言交互性","stSelectc":"语言动态性","stSelectd":"解释执行性","stSelecte":"编译执行性","stType":"2","xsAnswer":"ABCE"},{"createTime":1536507823000,"delFlag":"0","id":16055,"num":1,"questionType":"2","stAnalysis":"预防雷击推广使用避雷线、各级漏电保护器、农村微型电站。","stAnswer":"BCE","stContent":"以下属于中国相关国情的是（）。","stId":"H150772465711","stScore":0,"stSelecta":"雷击灾害区大面积、多布在贫困、落后农村","stSelectb":"太湖流域部分地区出现地面沉降","stSelectc":"雷击受灾城镇、企业多布在防雷装置无法有效运行的局限环境内","stSelectd":"在恐怖袭击事件中居世界首位","stSelecte":"我国饮用水的不达标、人畜共用水的不安全","stType":"2","xsAnswer":"BCE"}]
     * zongfen : 70
     */

    private int fenshu;
    /**
     * The sample above gives fenshu 46 and zongfen 70. The two are independent ints: nothing here
     * keeps one within the other or recomputes either from the lists.
     */
    private int zongfen;
    /**
     * Each list is typed by its nested class, so it only holds entries of that type. The sample's
     * danxuan array has ten entries and duoxuan has three; nothing here caps or checks list sizes.
     */
    private List<DanxuanBean> danxuan;
    private List<DuoxuanBean> duoxuan;
    /**
     * Neither panduan nor jianda appears in the sample above. Both start null, so a caller
     * iterating them needs a null check unless their setters have run.
     */
    private List<PanduanBean> panduan;

    public List<JiandaBean> getJianda() {
        return jianda;
    }

    /**
     * The setter stores the caller's list reference itself, not a copy, so later adds or removes
     * on that list show through getJianda. The same holds for the other three list setters.
     */
    public void setJianda(List<JiandaBean> jianda) {
        this.jianda = jianda;
    }

    private List<JiandaBean> jianda;

    public int getFenshu() {
        return fenshu;
    }

    public void setFenshu(int fenshu) {
        this.fenshu = fenshu;
    }

    /**
     * Returns the stored list directly, so a caller that modifies it also changes this object's
     * contents. It is null if setDanxuan was never called.
     */
    public List<DanxuanBean> getDanxuan() {
        return danxuan;
    }

    public void setDanxuan(List<DanxuanBean> danxuan) {
        this.danxuan = danxuan;
    }

    public List<DuoxuanBean> getDuoxuan() {
        return duoxuan;
    }

    public void setDuoxuan(List<DuoxuanBean> duoxuan) {
        this.duoxuan = duoxuan;
    }

    public List<PanduanBean> getPanduan() {
        return panduan;
    }

    public void setPanduan(List<PanduanBean> panduan) {
        this.panduan = panduan;
    }

    public int getZongfen() {
        return zongfen;
    }

    public void setZongfen(int zongfen) {
        this.zongfen = zongfen;
    }

    /**
     * Entry type for danxuan. It is static, so it can be built without a PaperInfo instance. It
     * shares no supertype with the other three entry types, so code handling all four must treat
     * each class separately.
     */
    public static class DanxuanBean {
        /**
         * createTime : 1536507823000
         * delFlag : 0
         * id : 16064
         * num : 10
         * questionType : 1
         * stAnalysis : 厄尔尼诺现象是指发生在赤道太平洋，从南美的秘鲁延伸到国际日期变更线的附近的太平洋洋面海水温度异常升高的现象
         * stAnswer : C
         * stContent : 在赤道太平洋，有时从南美的秘鲁延伸到国际日期变更线的附近的太平洋洋面海水温度异常升高。持续时间为几个月或一两年。这就是赤道太平洋地区的（）
         * stId : H150772082014
         * stScore : 0
         * stSelecta : 柯里奥利斯现象
         * stSelectb : 拉尼娜现象
         * stSelectc : 厄尔尼诺现象
         * stSelectd : 混合现象
         * stType : 1
         * xsAnswer : C
         */

        private long createTime;
        /**
         * delFlag is text, and every sample entry carries "0", so compare it as a string, not as
         * an int.
         */
        private String delFlag;
        private int id;
        /**
         * num is not unique: in the sample danxuan list the first three entries all have 10, and
         * the list runs 10, 10, 10, 7, 6, 5, 4, 3, 2, 1. The numeric id differs for every sample
         * entry, so id is the field that tells entries apart.
         */
        private int num;
        /**
         * Every danxuan sample entry has questionType "1", and stType holds the same value in
         * each. Both are strings.
         */
        private String questionType;
        private String stAnalysis;
        /**
         * In the sample, stAnswer is a single letter from A to D, matching the suffixes of
         * stSelecta to stSelectd; for example, C pairs with stSelectc. Every sample entry has
         * xsAnswer equal to stAnswer.
         */
        private String stAnswer;
        private String stContent;
        /**
         * There are two identifiers here and they are not interchangeable: id is an int, and stId
         * is a string that in the sample is a letter followed by digits.
         */
        private String stId;
        /**
         * stScore is 0 in every sample entry of all four types. As an int it cannot be null, so an
         * absent value also reads 0.
         */
        private int stScore;
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        private String xsAnswer;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The sample danxuan list arrives in non-increasing num order, and nothing here re-sorts
         * it.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnalysis() {
            return stAnalysis;
        }

        public void setStAnalysis(String stAnalysis) {
            this.stAnalysis = stAnalysis;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        /**
         * Accepts any int, negatives included; no range is enforced.
         */
        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getXsAnswer() {
            return xsAnswer;
        }

        public void setXsAnswer(String xsAnswer) {
            this.xsAnswer = xsAnswer;
        }
    }

    /**
     * Entry type for duoxuan. It has the same fields as DanxuanBean plus stSelecte, declared last,
     * giving five option fields instead of four.
     */
    public static class DuoxuanBean {
        /**
         * createTime : 1536507823000
         * delFlag : 0
         * id : 16056
         * num : 3
         * questionType : 2
         * stAnalysis : 不合理用水包括：管道漏水、房屋用水、消防用水、工业浪费、给水厂自用水。
         * stAnswer : ABE
         * stContent : 下列各项均属于城市不合理用水组成的是（）。
         * stId : H150772375978
         * stScore : 0
         * stSelecta : 管道漏失水
         * stSelectb : 房屋用水
         * stSelectc : 消防用水
         * stSelectd : 工业浪费
         * stSelecte : 给水厂自用水
         * stType : 2
         * xsAnswer : ABE
         */

        private long createTime;
        private String delFlag;
        private int id;
        private int num;
        private String questionType;
        private String stAnalysis;
        /**
         * Sample answers hold several letters run together, such as ABE, ABCE and BCE, each in
         * alphabetical order. A plain String comparison of stAnswer with xsAnswer matches only
         * when both list the letters in the same order: "ABE" equals "ABE" but not "BAE".
         */
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        private String xsAnswer;
        /**
         * stSelecte is the fifth option. Every sample entry of this type has it, and the letter E
         * appears in answers such as ABE. Left unset, it reads null.
         */
        private String stSelecte;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Sample nums here run 3, 2, 1: again non-increasing, and unlike the danxuan list, each
         * value is distinct.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnalysis() {
            return stAnalysis;
        }

        public void setStAnalysis(String stAnalysis) {
            this.stAnalysis = stAnalysis;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getXsAnswer() {
            return xsAnswer;
        }

        public void setXsAnswer(String xsAnswer) {
            this.xsAnswer = xsAnswer;
        }

        /**
         * Only this type has a fifth-option accessor, so code that reads options from all four
         * types finds getStSelecte on DuoxuanBean alone.
         */
        public String getStSelecte() {
            return stSelecte;
        }

        public void setStSelecte(String stSelecte) {
            this.stSelecte = stSelecte;
        }
    }

    /**
     * Entry type for panduan. Its fields match DanxuanBean exactly, yet it is a distinct class, so
     * a list typed for DanxuanBean cannot hold these entries.
     */
    public static class PanduanBean {
        /**
         * createTime : 1536507823000
         * delFlag : 0
         * id : 16075
         * num : 1
         * questionType : 3
         * stAnalysis : 城市生活垃圾的采样：城市生活垃圾的采样是一件困难而又复杂的工作，这主要是反映在：城市垃圾场堆放的情况较复杂；垃圾组成不易均匀；垃圾成份不易准确区分；各个居民区垃圾成份不易固定。在取样时需多次在同一地点取样，在一周内要保持统一的排放时间，运输设备要求有较大的容量，便于采样内容的装运。
         * stAnswer : A
         * stContent : 城市生活垃圾的采样：城市生活垃圾的采样是一件困难而又复杂的工作，这主要是反映在：垃圾场堆放的情况比较复杂；垃圾成份难以均匀；各个居民区垃圾成份不易准确；垃圾组成难以固定。通常取样应在一天内同一地点采样进行。在一周内要保持统一的排放时间，运输设备要求有较大的容量，便于采样内容物的装运。正确的叙述是（）
         * stId : H150772428099
         * stScore : 0
         * stSelecta : 是正确的
         * stSelectb : 以上都是错误的
         * stType : 3
         * xsAnswer : A
         */

        private long createTime;
        private String delFlag;
        private int id;
        private int num;
        private String questionType;
        private String stAnalysis;
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        /**
         * The sample entry has questionType and stType "3" and fills only stSelecta and stSelectb,
         * with answer A. stSelectc and stSelectd stay null, so code reading all four option fields
         * gets null for the last two.
         */
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        private String xsAnswer;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnalysis() {
            return stAnalysis;
        }

        public void setStAnalysis(String stAnalysis) {
            this.stAnalysis = stAnalysis;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        public String getXsAnswer() {
            return xsAnswer;
        }

        public void setXsAnswer(String xsAnswer) {
            this.xsAnswer = xsAnswer;
        }
    }

    /**
     * Entry type for jianda, with the same fields as DanxuanBean. Its sample entry has
     * questionType and stType "4" and no option keys at all.
     */
    public static class JiandaBean {
        /**
         * createTime : 1536507823000
         * delFlag : 0
         * id : 16076
         * num : 1
         * questionType : 4
         * stAnalysis : 你这周所学的知识重点
         * stAnswer : 你这周所学的知识重点知识的理解与掌握：TODOALIST,ContentProvider以及平台性介绍。
         * stContent : 你这周所学的知识重点
         * stId : H150798391981
         * stScore : 0
         * stType : 4
         * xsAnswer :
         */

        private long createTime;
        private String delFlag;
        private int id;
        private int num;
        private String questionType;
        private String stAnalysis;
        /**
         * In the sample, stAnswer is a sentence of free text rather than option letters, unlike
         * the answers in the other three types' samples.
         */
        private String stAnswer;
        private String stContent;
        private String stId;
        private int stScore;
        /**
         * All four option fields are absent from the sample entry and stay null unless set.
         */
        private String stSelecta;
        private String stSelectb;
        private String stSelectc;
        private String stSelectd;
        private String stType;
        private String xsAnswer;

        /**
         * Every sample entry across the four types carries createTime 1536507823000, so this field
         * does not tell entries within one paper apart; id does.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public String getStAnalysis() {
            return stAnalysis;
        }

        public void setStAnalysis(String stAnalysis) {
            this.stAnalysis = stAnalysis;
        }

        public String getStAnswer() {
            return stAnswer;
        }

        /**
         * Accepts any text, including long answers like the one in the sample; no length limit is
         * applied.
         */
        public void setStAnswer(String stAnswer) {
            this.stAnswer = stAnswer;
        }

        public String getStContent() {
            return stContent;
        }

        public void setStContent(String stContent) {
            this.stContent = stContent;
        }

        public String getStId() {
            return stId;
        }

        public void setStId(String stId) {
            this.stId = stId;
        }

        public int getStScore() {
            return stScore;
        }

        public void setStScore(int stScore) {
            this.stScore = stScore;
        }

        public String getStSelecta() {
            return stSelecta;
        }

        public void setStSelecta(String stSelecta) {
            this.stSelecta = stSelecta;
        }

        public String getStSelectb() {
            return stSelectb;
        }

        public void setStSelectb(String stSelectb) {
            this.stSelectb = stSelectb;
        }

        public String getStSelectc() {
            return stSelectc;
        }

        public void setStSelectc(String stSelectc) {
            this.stSelectc = stSelectc;
        }

        public String getStSelectd() {
            return stSelectd;
        }

        public void setStSelectd(String stSelectd) {
            this.stSelectd = stSelectd;
        }

        public String getStType() {
            return stType;
        }

        public void setStType(String stType) {
            this.stType = stType;
        }

        /**
         * Returns xsAnswer as stored, without trimming. Because both answers are strings,
         * comparing it against getStAnswer needs equals, not ==.
         */
        public String getXsAnswer() {
            return xsAnswer;
        }

        public void setXsAnswer(String xsAnswer) {
            this.xsAnswer = xsAnswer;
        }
    }

}
