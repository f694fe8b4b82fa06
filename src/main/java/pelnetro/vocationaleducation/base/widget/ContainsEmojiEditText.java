/*
 * An EditText that rejects emoji as they are typed or pasted and reports the text length after
 * every change. A TextWatcher snapshots the text before each change into inputAfterText. When the
 * text grows, it checks only the newly inserted characters, and on an emoji it shows a toast and
 * restores the snapshot. A paste sets hasReset, so the next beforeTextChanged keeps the snapshot
 * taken at paste time rather than overwriting it.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import pelnetro.vocationaleducation.util.ToastUtils;

public class ContainsEmojiEditText extends AppCompatEditText {
    private Context mContext;
    private String inputAfterText;
    private boolean hasReset;
    private OnEmojiEditLisen lisen;
    private static final int ID_PASTE = android.R.id.paste;

    public ContainsEmojiEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }

    /**
     * 粘贴时记下剪贴板内容
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == ID_PASTE) {
            hasReset = true;
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String s = clipboard.getText() + "";
            inputAfterText = getText() + "";
        }
        return super.onTextContextMenuItem(id);
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            int cursorPos;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // cursorPos holds the length before the change, not a cursor index; onTextChanged
                // compares against it so it acts only when the text grows.
                cursorPos = charSequence.length();
                if (hasReset) {
                    hasReset = false;
                } else {
                    inputAfterText = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Deletions and same-length replacements skip the check. Here i is the insert
                // start and i2 the inserted count, so pasting "ab" at the end of "hello" gives
                // start 5 and end 7.
                if (cursorPos < charSequence.length()) {
                    int start = i;
                    int end = i + i2;
                    if (start < end) {
                        String contents = charSequence.subSequence(start, end).toString();
                        if (containsEmoji(contents)) {
                            ToastUtils.showShort("不允许输入表情哦!");
                            // setText re-enters this watcher; when the restored text is not longer
                            // than the rejected one, the nested onTextChanged skips the check.
                            setText(inputAfterText);
                            // Puts the cursor back where the rejected input began.
                            resetCursor(start);
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for every edit, including the revert above, so the listener also sees the
                // length after a rejected emoji is removed.
                int num =  getText().length();
                if(lisen!=null){
                    lisen.update(num);
                }
            }
        });
    }

    private void resetCursor(int start) {
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, start);
        }
    }
    public void setOnEmojiEditLisen(OnEmojiEditLisen lisen){
        this.lisen=lisen;
    }

    public interface OnEmojiEditLisen {
         void update(int num);
    }
    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(String source) {
        // Scans one UTF-16 char at a time. U+1F600 arrives as 0xD83D 0xDE00, and 0xD83D lies
        // between 0xD7FF and 0xE000, so it fails the test and this returns true. An empty string
        // returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Returns true for chars in the accepted set. Since a char is at most 0xFFFF, surrogates,
        // control codes other than tab, LF and CR, and 0xFFFE and 0xFFFF all fall outside it.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
