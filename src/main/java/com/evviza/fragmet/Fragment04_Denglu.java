/*
 * Runs a two-step login by phone number and then password. After login it shows a personal centre,
 * switching among lear01 (account entry), lear02 (password entry) and lear03 (centre) by
 * visibility. Click handlers start worker threads that call ServiceManager, and each thread posts
 * to one of three Handlers that update the views on the looper of the thread that created the
 * fragment. The current user is shared through static fields (userss, admin and StartActivity's
 * userId, username, admin, bitmaps) and stored as the Users row in the FinalDb database "admin".
 * Logout replaces that row with a placeholder named "admin". onStart registers the chat broadcast
 * receiver and onStop unregisters it, so the two must stay paired.
 */
package com.evviza.fragmet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appkefu.lib.interfaces.KFAPIs;
import com.appkefu.lib.utils.KFLog;
import com.appkefu.smack.util.StringUtils;
import com.evviza.com.Btnregister;
import com.evviza.com.DengLu_jifen;
import com.evviza.com.DengLu_jifenshangcheng;
import com.evviza.com.DengLu_mingxingbang;
import com.evviza.com.DengLu_myxiaoxi;
import com.evviza.com.DengLu_shezhi;
import com.evviza.com.Denglu_dengji;
import com.evviza.com.Forget;
import com.evviza.com.GuanYu_jyf;
import com.evviza.com.StartActivity;
import com.evviza.com.YongJing;
import com.evviza.dao.MDService;
import com.evviza.dao.ServiceManager;
import com.evviza.pojo.Touxiang_bj;
import com.evviza.pojo.Users;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import io.yunba.android.manager.YunBaManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

import evviza.com.R;

import net.tsz.afinal.FinalDb;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * 登录
 * <p/>
 * 未登录时依次输入账号（linear_01）、密码（linear_02），已登录时显示个人中心（linear_03）
 * </p>
 */
public class Fragment04_Denglu extends Fragment {

    /**
     * Lets the host supply the Context used for toasts, intents and databases; if it is never
     * called, onCreateView falls back to StartActivity.context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    int aa = 0;

    private CheckBox rememberPassword;//记住密码
    // 原来的登录页
    private LinearLayout lear01, lear02;//0  登录账号  1 输入密码
    // 个人登录成功之后的 页面
    private LinearLayout lear03;//登录成功布局
//点击事件------》
    private RelativeLayout rl_shezi, rl_xiaoxi, rl_jifenshangcheng, rg_zaixiankefu, rg_mingxing, rg_Concern;//设置 消息 积分商城 在线客服 明星榜 关于
    private RadioGroup rg_Replace;//检查更新
//点击事件结束------》
    static public Users admin;
    private Button bt_Exit, bt_xiayibu, buForget;//登出登录 下一步 找回密码
    View view;//给自己控件用
    private LinearLayout ll_fanhui,ll_jindu;//返回重新登录 进度圈
    private LinearLayout ll_1, ll_2, ll_3;//＞＞＞＞＞
    EditText ed_name;//用户名
    EditText ed_pass;//用户密码
    private TextView tv_name, tv_Phone, tv_yongjing, tv_jifen, tv_fengji;//个人姓名，电话，用晶，积分，粉级
    ServiceManager manager;
    /**
     * The login thread appends the URL-encoded username and the MD5 of the password to this
     * endpoint.
     */
    private String url = "http://www.example-site.example/api/app.php?act=login";
    /**
     * Queried by ServiceManager.if_login with only the username, to decide between registration
     * and the password page.
     */
    private String url_user = "http://www.example-site.example/api/app.php?act=user";
    /**
     * Fetched both after login and in onStart to get the avatar background image address.
     */
    private String url_tou_bj = "http://www.example-site.example/api/app.php?act=background";
    private SharedPreferences sp;
    private ImageView iv_tou;
    Context context;
    /**
     * Set by a successful login or taken from the stored row at startup; static, so every instance
     * sees the same user, and it is null until one of those happens.
     */
    public static Users userss = null;
    /**
     * Written by the next-step worker thread and read later by handler2 when it opens
     * registration.
     */
    String phone;
    /**
     * Downloaded by the login thread before it posts to handler; null if the download or decoding
     * failed.
     */
    Bitmap bitmap;
    Touxiang_bj bj;
    //登陆成功
    Handler handler = new Handler() {
        // Posted only after the login thread has set userss and bitmap. It publishes the user to
        // StartActivity's static fields, writes it over the stored row and subscribes push topics
        // for the user's phone and "alls". It then hides both entry layouts and shows the centre.
        public void handleMessage(Message msg) {
            StartActivity.userId = userss.getId();
            StartActivity.username = userss.getName();
            StartActivity.admin = userss;
            FinalDb dbss = FinalDb.create(context, "admin");
            // Overwrites only the row whose id is 1, so the stored user is expected to sit in that
            // row.
            dbss.update(userss, "id=1");
            // 推送订阅
            YunBaManager.subscribe(context.getApplicationContext(), new String[]{
                    userss.getPhone(), "alls"
            }, new IMqttActionListener() {
                // Subscription results are ignored; a failed subscription does not change the UI
                // or the login state.
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {

                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                }
            });
            ll_jindu.setVisibility(View.GONE);//关闭圈圈
            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
            iv_tou.setImageBitmap(bitmap);
            tv_name.setText(userss.getName());//写入用户名
            tv_Phone.setText("电话："+userss.getPhone());//用户电话
            tv_yongjing.setText(userss.getYongjing());//用晶
            tv_jifen.setText(userss.getJifen());//积分
            tv_fengji.setText(userss.getDenji());//粉级
            lear01.setVisibility(View.GONE);//原来的页面隐藏
            lear02.setVisibility(View.GONE);//原来的页面2隐藏
            lear03.setVisibility(View.VISIBLE);//登录成功的页面（个人中心）显示

        };
    };
    //登陆失败
    Handler handler1 = new Handler() {
        // Posted when the server returned no user; it only hides the spinner, so the password page
        // stays up for another try.
        public void handleMessage(Message msg) {
            ll_jindu.setVisibility(View.GONE);//关闭圈圈
            Toast.makeText(context, "用户名或密码错误", Toast.LENGTH_SHORT).show();
        };
    };

    //输入账号
    Handler handler2 = new Handler() {
        // Codes from the worker threads: 0 unregistered number, 1 registered so ask for the
        // password, 2 wrong length, 3 any exception in either the next-step or the login thread.
        // Every branch hides the spinner first.
        public void handleMessage(Message msg) {
            if(msg.what==1){
                ll_jindu.setVisibility(View.GONE);//关闭圈圈
                lear01.setVisibility(View.GONE);//输入账号页隐藏
                ed_pass.setFocusable(true);//输入光标自动转移到密码输入框
                lear02.setVisibility(View.VISIBLE);//输入密码页显示
                lear03.setVisibility(View.GONE);//个人中心隐藏
            }
            if(msg.what==0){
                ll_jindu.setVisibility(View.GONE);//关闭圈圈
                Toast.makeText(context, "您尚未注册，请先注册", Toast.LENGTH_SHORT).show();
                // Passing the typed phone lets the registration screen start with that number.
                Intent it = new Intent(context, Btnregister.class);//进入注册页面
                it.putExtra("phone",phone);//电话号码传值到注册页
                context.startActivity(it);

            }
            if(msg.what==2){
                ll_jindu.setVisibility(View.GONE);//关闭圈圈
                Toast.makeText(context, "手机号格式有误", Toast.LENGTH_SHORT).show();

            }
            if(msg.what==3){
                ll_jindu.setVisibility(View.GONE);//关闭圈圈
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            ;
        };
    };
    // 接收客服消息广播
    private BroadcastReceiver mXmppreceiver = new BroadcastReceiver() {
        // Registered for three actions in onStart, but only received messages are handled;
        // connection and online-status broadcasts fall through unused.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.appkefu.lib.action.XMPP.MESSAGE_RECEIVED")) {
                String body = intent.getStringExtra("body");
                // parseName keeps the part before '@' of an XMPP address, so "user1@host/res" logs
                // as "user1".
                String from = StringUtils.parseName(intent.getStringExtra("from"));
                KFLog.d("消息来自于:" + from + " 消息内容:" + body);

            }
        }

    };

    @SuppressWarnings("static-access")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // against a container.
        view = inflater.inflate(R.layout.denglu, null);

        // Covers the case where setContext was never called before the view is built.
        if (context == null) {
            context = StartActivity.context;
        }
        lear01 = (LinearLayout) view.findViewById(R.id.linear_01);
        ed_name = (EditText) view.findViewById(R.id.userName);
        bt_xiayibu = (Button) view.findViewById(R.id.bt_xiayibu);
        lear02 = (LinearLayout) view.findViewById(R.id.linear_02);
        ed_pass = (EditText) view.findViewById(R.id.userMima);
        rememberPassword = (CheckBox) view.findViewById(R.id.rememberPassword);
        buForget = (Button) view.findViewById(R.id.buForget);
        Button btn_login = (Button) view.findViewById(R.id.login_bt);
        ll_fanhui = (LinearLayout) view.findViewById(R.id.ll_fanhui);

        //客服访客登录
        KFAPIs.visitorLogin(context);
        //登录成功
        lear03 = (LinearLayout) view.findViewById(R.id.linear_03);
        tv_name = (TextView) view.findViewById(R.id.tv_Name);
        tv_Phone = (TextView) view.findViewById(R.id.tv_Phone);
        tv_yongjing = (TextView) view.findViewById(R.id.tv_yongjing);
        tv_jifen = (TextView) view.findViewById(R.id.tv_jifen);
        tv_fengji = (TextView) view.findViewById(R.id.tv_fengji);
        //点击事件
        rl_shezi = (RelativeLayout) view.findViewById(R.id.rl_shezi);
        rl_xiaoxi = (RelativeLayout) view.findViewById(R.id.rl_xiaoxi);
        rl_jifenshangcheng = (RelativeLayout) view.findViewById(R.id.rl_jifenshangcheng);
        rg_Concern = (RelativeLayout) view.findViewById(R.id.rg_Concern);
        rg_zaixiankefu = (RelativeLayout) view.findViewById(R.id.rg_zaixiankefu);
        rg_mingxing = (RelativeLayout) view.findViewById(R.id.rg_mingxing);
        rg_Replace = (RadioGroup) view.findViewById(R.id.rg_Replace);
        //点击事件结束
        bt_Exit = (Button) view.findViewById(R.id.bt_Exit);
        ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
        ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
        iv_tou = (ImageView) view.findViewById(R.id.iv_tou);
        ll_jindu = (LinearLayout) view.findViewById(R.id.ll_jindu);

        manager = new ServiceManager();

        // 判断记住密码多选框的状态
        sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // 如果上次选了记住密码，那进入登录页面也自动勾选记住密码，并填上用户名和密码
        if (sp.getBoolean("ISCHECK", false)) {
            rememberPassword.setChecked(true);
            // Saved credentials are filled in only when the name field is empty; if it already
            // holds text, that name is kept and only the password is cleared.
            if (ed_name.getText().toString().equals("")) {
                ed_name.setText(sp.getString("USER_NAME", ""));
                ed_pass.setText(sp.getString("PASSWORD", ""));
            } else {
                ed_pass.setText("");
            }
        }
        // This database holds the current user, or the placeholder saved by logout.
        FinalDb dbs = FinalDb.create(context, "admin");//存登录信息
        List<Users> alls = dbs.findAll(Users.class);//查看是否有数据
        // get(0) needs at least one row; logout keeps that true by saving a placeholder after
        // deleting all rows.
        admin = alls.get(0);
    // A stored name other than "admin" is a real user, so login is skipped and the centre is shown
    // with the avatar image that onStart's background download last put in StartActivity.bitmaps.
    if(!admin.getName().equals("admin")){
        lear01.setVisibility(View.GONE);
        lear02.setVisibility(View.GONE);
        lear03.setVisibility(View.VISIBLE);
        userss=admin;
        iv_tou.setImageBitmap(StartActivity.bitmaps);
        tv_name.setText(userss.getName());
		  tv_Phone.setText("电话："+userss.getPhone());
		  tv_yongjing.setText(userss.getYongjing());
		  tv_jifen.setText(userss.getJifen());
		  tv_fengji.setText(userss.getDenji());
    }




        //响应  ：下一步＜＜＜＜＜＜
        bt_xiayibu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_jindu.setVisibility(View.VISIBLE);//显示圈圈
                // The network check runs off the main thread and reports back only through
                // handler2.
                new Thread() {
                    public void run() {

                        phone = ed_name.getText().toString();//获取号码
                        String urls = url_user + "&username=" + phone;
                        try {
                            // Only an input of exactly 11 characters is sent; for example, 10
                            // characters gives code 2 without any request.
                            if(phone.length()==11){
                                boolean logins = manager.if_login(urls);
                                // A true result from if_login means the number is not registered
                                // (code 0); false means it exists, so the password page opens
                                // (code 1).
                                if (logins != false) {//是否注册  如果返回true 去注册
                                    handler2.sendEmptyMessage(0);

                                } else{//显示输入密码
                                    handler2.sendEmptyMessage(1);
                                }}else {
                                handler2.sendEmptyMessage(2);//手机号有误
                            };
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Network or parsing failures all end as code 3, shown as a connection
                            // failure.
                            handler2.sendEmptyMessage(3);
                        }


                    };
                }.start();

            }
        });
        //响应  ：登录＜＜＜＜＜＜
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_jindu.setVisibility(View.VISIBLE);//显示圈圈
                new Thread() {
                    public void run() {
                        try {
                            String password = ed_pass.getText().toString();
                            // Only the MD5 digest of the typed password goes into the request.
                            String pass = MDService.GetMD5Code(password);
                            //网址＋账号＋密码  进行链接
                            String urls = url + "&username=" + URLEncoder.encode(ed_name.getText().toString(), "utf-8") + "&password=" + pass;
                            // A null result means the credentials were rejected.
                            userss = manager.longins(urls);

                            if (userss != null) {//登录成功
                                //获取头像背景
                                bj = manager.touxiangbj(url_tou_bj);
                                // The background is downloaded before the success message is
                                // posted, so handler finds bitmap ready; a null bitmap just leaves
                                // the image view empty.
                                bitmap = getPicture(bj.getBj());
                                handler.sendEmptyMessage(0);


                                // Credentials are saved only after a successful login and only
                                // while the box is ticked; the ISCHECK flag itself is written by
                                // the checkbox listener.
                                if (rememberPassword.isChecked()) {
                                    // 记住用户名、密码
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("USER_NAME", ed_name.getText().toString());
                                    editor.putString("PASSWORD", ed_pass.getText().toString());
                                    // commit writes synchronously, which is acceptable here
                                    // because this already runs on the worker thread.
                                    editor.commit();
                                }
                                // 收回键盘
                                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Hides the keyboard that was open for the password field.
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            } else {//user是空

                                // userss stays null here, so the settings and success paths are
                                // not reached.
                                handler1.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception, including a failed background fetch, shows the
                            // network-failure toast. If it happens before the success message is
                            // posted, the entry screens stay even though userss may already be
                            // set.
                            handler2.sendEmptyMessage(3);
                        }


                    };
                }.start();


            };
        });


        //记住密码
        rememberPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ISCHECK is saved on every toggle, so the choice survives even if no login
                // follows; logout's setChecked calls also pass through here.
                if (rememberPassword.isChecked()) {
                    sp.edit().putBoolean("ISCHECK", true).commit();
                } else {
                    sp.edit().putBoolean("ISCHECK", false).commit();
                }

            }
        });

        /***********************************你的管理-***************************************************/
//用晶-----
        ll_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three shortcuts pass no extras, so the target screens must obtain the user
                // by other means.
                Intent it = new Intent(context, YongJing.class);
                startActivity(it);
            }
        });
        //积分------
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, DengLu_jifen.class);
                startActivity(it);
            }
        });
        //登级-----
        ll_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, Denglu_dengji.class);
                startActivity(it);
            }
        });

        /*************************************************************************************/

        //点击   ：设置＜＜＜＜＜＜
        rl_shezi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, DengLu_shezhi.class);
                // The settings screen receives the phone under the key "name" together with the
                // id. userss is set whenever the centre is visible, because both ways of showing
                // the centre assign it first.
                it.putExtra("name", userss.getPhone());
                it.putExtra("id", userss.getId());
                startActivity(it);
            }
        });
        //点击   ：我的消息＜＜＜＜＜＜
        rl_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, DengLu_myxiaoxi.class);

                startActivity(i);

            }
        });
        //点击   ：积分商城＜＜＜＜＜＜
        rl_jifenshangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, DengLu_jifenshangcheng.class);
                startActivity(i);

            }
        });
        //点击   ：明星榜＜＜＜＜＜＜
        rg_mingxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, DengLu_mingxingbang.class);
                startActivity(it);
            }
        });
        //点击   ：关于＜＜＜＜＜＜
        rg_Concern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, GuanYu_jyf.class);
                startActivity(it);
            }
        });


        //点击   ：在线客服＜＜＜＜＜＜
        rg_zaixiankefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both chat avatars are decoded from resources on every click.
                Bitmap kefuAvatarBitmap = BitmapFactory.decodeResource(
                        context.getResources(), R.drawable.kefu_touxiang);// 客服头像
                Bitmap userAvatarBitmap = BitmapFactory.decodeResource(
                        context.getResources(), R.drawable.user);// 用户头像

                // Reads the stored row rather than userss, so after logout the chat receives the
                // placeholder's values.
                FinalDb dbs = FinalDb.create(context, "admin");
                List<Users> alls = dbs.findAll(Users.class);//查看是否有数据
                // startChat receives the visitor details as the name and phone joined by a comma.
                Users adminss = alls.get(0);
                // 开启聊天窗口
                KFAPIs.startChat(context, "YOUR_WORKGROUP_NAME", "示例客服", adminss.getName()+","+adminss.getPhone(), false, 5, kefuAvatarBitmap, userAvatarBitmap, false, true, null);

            }
        });


        //点击   ：忘记密码＜＜＜－＜
        buForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, Forget.class);

                startActivity(intent);

            }
        });


        //点击   ：版本＜＜＜＜＜＜
        rg_Replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires context to be an Activity; the listener reports whether an
                // update exists.
                PgyUpdateManager.register((Activity) context, new UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(final String result) {

                        // The result string is parsed into an AppBean only to get the download
                        // address used by the dialog.
                        final AppBean appBean = getAppBeanFromString(result);
                        // The confirm label sits on the negative button, which starts
                        // startDownloadTask; the positive button, labelled to postpone, only
                        // dismisses the dialog.
                        new AlertDialog.Builder(context)
                                .setTitle("检测到有新版本，是否更新")
                                .setMessage("")
                                .setNegativeButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                //调用方法启动新版本的下载

                                                startDownloadTask((Activity) context, appBean.getDownloadURL());
                                            }
                                        }).setPositiveButton("暂不更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击取消按钮

                            }
                        }).show();
                    }

                    @Override
                    public void onNoUpdateAvailable() {
                        // Called when the check finds no newer build; only a toast is shown.
                        Toast.makeText(context, "已经是最新版本，谢谢使用！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        //返回重新登录
        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to account entry for display only; userss, the database and
                // StartActivity are left unchanged.
                lear03.setVisibility(View.GONE);//个人中心隐藏
                lear02.setVisibility(View.GONE);//输入密码页隐藏
                lear01.setVisibility(View.VISIBLE);//原来的页面显示
            };
        });
        //点击   ：登出当前用户＜＜＜＜＜＜
        bt_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Placeholder whose name "admin" marks the logged-out state checked in
                // onCreateView.
                Users admins = new Users("admin","admin", "admin", "admin", "admin", "admin", "admin", 1);
                FinalDb db=FinalDb.create(context, "admin");
                // deleteAll followed by save leaves exactly one row, which keeps alls.get(0) and
                // the name check working on the next start.
                db.deleteAll(Users.class);
                db.save(admins);
                lear03.setVisibility(View.GONE);//个人中心隐藏
                lear02.setVisibility(View.GONE);//输入密码页隐藏
                lear01.setVisibility(View.VISIBLE);//原来的页面显示
                StartActivity.admin=admins;
                // A userId of 0 tells other screens that no user is logged in.
                StartActivity.userId=0;

                // With remember on, both saved fields come back; otherwise the last saved name is
                // kept and the password is cleared. setChecked also fires the checkbox listener,
                // which writes the same flag back.
                if (sp.getBoolean("ISCHECK", false)) {
                    rememberPassword.setChecked(true);
                    ed_name.setText(sp.getString("USER_NAME", ""));
                    ed_pass.setText(sp.getString("PASSWORD", ""));
                } else {
                    rememberPassword.setChecked(false);
                    ed_name.setText(sp.getString("USER_NAME", ""));
                    ed_pass.setText("");

                }
            }
        });


        return view;
    }




	    /**
	     * Blocking download, so it must run on a worker thread because Android refuses network
	     * access on the main thread. It returns null for a malformed address, an I/O error or data
	     * that BitmapFactory cannot decode.
	     */
	    public Bitmap getPicture(String path){  
        URL url;
        Bitmap bm = null;
        try {  
            url = new URL(path);  
            URLConnection connection = url.openConnection();  
            connection.connect();  
            InputStream inputStream = connection.getInputStream();  
            bm = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

        } catch (MalformedURLException e) {  
            e.printStackTrace();  
        } catch (IOException e) {       
            e.printStackTrace();  
        }  
        return bm;  
	    }
    // 注册客服消息广播，并加载头像背景
    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        // Each start registers the receiver and refreshes the shared avatar image in the
        // background.
        super.onStart();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.appkefu.lib.action.XMPP.CONNECTION_CHANGED");
        intentFilter.addAction("com.appkefu.lib.action.XMPP.MESSAGE_RECEIVED");
        intentFilter
                .addAction("com.appkefu.lib.action.XMPP.WORKGROUP_ONLINESTATUS");
        // Registered on the host activity; onStop removes it from the same activity.
        this.getActivity().registerReceiver(mXmppreceiver, intentFilter);


        // Only StartActivity.bitmaps is refreshed; iv_tou is not updated here, so the new image
        // appears the next time a view reads that field.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // If the fetch throws, the thread returns and the previous
                    // StartActivity.bitmaps stays in place.
                    bj = manager.touxiangbj(url_tou_bj);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                StartActivity.bitmaps = getPicture(bj.getBj());
            }
        };
        new Thread(runnable).start();
    }


    // 注销客服消息广播
    @SuppressWarnings("deprecation")
    @Override
    public void onStop()
    {
        super.onStop();


        // Must match the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        this.getActivity().unregisterReceiver(mXmppreceiver);
    }

}
