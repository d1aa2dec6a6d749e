/*
 * Shows the change log behind a merged message: a header naming a user and an operation, then one
 * row per message with its old and new field values. The user name, operation and message UUID
 * string arrive as intent extras under the three public keys. onCreate must call initToolbar
 * before checkForUpdate, because checkForUpdate writes into the list and header views that
 * initToolbar looks up. Each row's text is built from the message's update template JSON: date,
 * datetime and scaled number values are reformatted, then drawn as a coloured old-to-new pair
 * followed by the send time.
 */
package ai.ones.android.ones.message;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.MessageRepository;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.text.MySpannableStringBuilder;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Callers must put all three extras on the intent; a missing one reads as null and is passed on
 * unchanged to the repository and the header builder.
 */
public class CheckMergeLogActivity extends BWBaseActivity {
    public static final String USER_NAME = "user_name";
    public static final String OPERATION = "operation";
    public static final String MESSAGE_UUIDS = "message_uuids";

    private TextView userView;
    private RecyclerView list;

    private String userName;
    private String operation;
    private String messageUuids;

    private List<MessageInfo> messages;
    private RealmResults<MessageInfo> results;

    /**
     * Starts with an empty list so the adapter never sees a null list before checkForUpdate
     * replaces it.
     */
    public CheckMergeLogActivity() {
        super();
        messages = new ArrayList<>();
    }

    private void checkForUpdate() {
        Intent intent = getIntent();
        userName = intent.getStringExtra(USER_NAME);
        operation = intent.getStringExtra(OPERATION);
        messageUuids = intent.getStringExtra(MESSAGE_UUIDS);

        // The Realm results are turned into a plain list, and that list is what the adapter reads;
        // the results field itself is not read again.
        results = MessageRepository.findMessagesByUuids(getRealm(), messageUuids);
        messages = MessageRepository.toMessageList(getRealm(), results);
        // LogAdapter reads the outer messages field on every call, so it must be attached only
        // after the list is assigned; reassigning the field later would need a notify call.
        list.setAdapter(new LogAdapter());

        // Header reads as the user name in the bold colour, two spaces, then the operation in the
        // dark colour; applySpans runs once after every part is appended and before the text is
        // set.
        MySpannableStringBuilder sb = new MySpannableStringBuilder();
        sb.appendColor(userName, R.color.message_system_bold_color);
        sb.append("  ");
        sb.appendColor(operation, R.color.message_system_dark_color);
        sb.applySpans();
        userView.setText(sb);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_merge_log);

        initToolbar();
        checkForUpdate();
    }

    /**
     * Also looks up the list and header views and gives the list a vertical linear layout;
     * checkForUpdate depends on these being set.
     */
    private void initToolbar() {
        toolbar.setTitle(R.string.check_log_title);

        list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));

        userView = (TextView) findViewById(R.id.check_log_user);
        TextView operationView = (TextView) findViewById(R.id.check_log_content);
    }

    /**
     * Caches the name and content views of one inflated item_check_merge_log row.
     */
    private class LogViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView contentView;

        public LogViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.name);
            contentView = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Raw adapter type, so onBindViewHolder has to cast each holder back to LogViewHolder.
     */
    private class LogAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return null != messages ? messages.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogViewHolder(getLayoutInflater().inflate(R.layout.item_check_merge_log, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LogViewHolder viewHolder = (LogViewHolder) holder;
            MessageInfo message = messages.get(position);
            JSONObject updateTemplateJson = MessageRepository.getUpdateTemplateJson(message);
            // A message without an update template clears both views, so a recycled holder shows
            // nothing from the row it last held.
            if (null == updateTemplateJson) {
                viewHolder.nameView.setText("");
                viewHolder.contentView.setText("");
                return;
            }
            // A missing type gives -1, which matches none of the branches below, so both values
            // are shown exactly as stored; a missing name or value key gives an empty string.
            int type = updateTemplateJson.optInt("type", -1);
            String columnUuidText = updateTemplateJson.optString("name");
            String oldValue = updateTemplateJson.optString("old_value");
            String newValue = updateTemplateJson.optString("new_value");

            // 5: date, 6: date and time, 4: number stored multiplied by 100000
            if (5 == type) {
                // A value that is not a whole number, including an empty string, throws inside
                // Long.valueOf; the catch keeps the raw text, so the row still shows something.
                try {
                    oldValue = DateUtils.formatDate(Long.valueOf(oldValue), "yyyy-MM-dd");
                }catch (Exception e){}

                try {
                    newValue = DateUtils.formatDate(Long.valueOf(newValue), "yyyy-MM-dd");
                }catch (Exception e){}
            }else if (6 == type){
                try {
                    oldValue = DateUtils.formatDate(Long.valueOf(oldValue), "yyyy-MM-dd HH:mm");
                }catch (Exception e){}

                try {
                    newValue = DateUtils.formatDate(Long.valueOf(newValue), "yyyy-MM-dd HH:mm");
                }catch (Exception e){}
            }else if (4 == type){
                // Example: a stored "1500000" parses to 1500000.0, divides to 15.0 and is passed
                // to formatNumber; an empty value is skipped and stays empty, which setContrast
                // then treats as absent.
                try {
                    if (!TextUtils.isEmpty(oldValue)){
                        oldValue = CommonUtils.formatNumber(Double.parseDouble(oldValue)/100000);
                    }
                }catch (Exception e){
                    Logger.error("CheckMergeLogActivity", "parse to double is error updateTemplateJson= "+ updateTemplateJson.toString());
                }

                try {
                    if (!TextUtils.isEmpty(newValue)){
                        newValue = CommonUtils.formatNumber(Double.parseDouble(newValue)/100000);
                    }
                }catch (Exception e){
                    Logger.error("CheckMergeLogActivity", "parse to double failed : updateTemplateJson= "+ updateTemplateJson.toString());
                }
            }
            // When isSameName is true the name column is blanked, and only the value change and
            // time are shown.
            if (message.isSameName()) {
                viewHolder.nameView.setText("");
            } else {
                viewHolder.nameView.setText(columnUuidText);
            }

            // Content reads as the coloured old value, an optional arrow, the coloured new value,
            // two spaces and the formatted send time.
            MySpannableStringBuilder contentBuilder = new MySpannableStringBuilder();

            setContrast(contentBuilder, oldValue,newValue );
            contentBuilder.append("  " + DateUtils.formatTime(message.getSendTimeSecs()));
            contentBuilder.applySpans();
            viewHolder.contentView.setText(contentBuilder);
        }
    }

    /**
     * 设置日志内容，带有删除或添加色块
     * @param stringBuilder 可拼接的字符串
     * @param oldValue 旧的值
     * @param newValue 之后的值
     */
    public void setContrast(MySpannableStringBuilder stringBuilder, String oldValue, String newValue) {
        // The old value uses the delete colours with the last flag true, and the new value further
        // down uses the insert colours with it false.
        stringBuilder.appendBackground(oldValue, R.color.check_log_delete_text, R.color.check_log_delete_text_bg, true);
        // old_value 和 new_value是否都存在，两个都存在增加 -》
        if (!TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(newValue)){
            stringBuilder.append(" ");
            stringBuilder.append(CommonUtils.getString(R.string.arrow));
            stringBuilder.append(" ");
        }
        stringBuilder.appendBackground(newValue, R.color.check_log_insert_text, R.color.check_log_insert_text_bg, false);
    }
}
