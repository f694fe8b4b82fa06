package pelnetro.vocationaleducation.ui.home.classes.fragment;

/**
 * 课程试题-判断题: 与单选题相同的作答方式, 只有两个选项
 */
public class JudgeFragment extends RadioFragment {

    /**
     * 题型: 3 判断
     */
    @Override
    protected int getType() {
        return 3;
    }
}
