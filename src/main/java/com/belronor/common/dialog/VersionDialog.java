/*
 * Shows an update popup built from a VersonBean, with its version number and HTML release notes.
 * Confirming swaps the content view for a progress view and downloads the APK. Progress callbacks
 * update the bar and the percentage label on the UI thread. On success, the package's signing
 * certificates are compared with the installed app's, and only a match starts the system
 * installer. A mismatch deletes the file and is handled as a failure, which puts the retry text in
 * the percentage label; tapping the label then restarts the download.
 */
package com.belronor.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.belronor.common.R;
import com.belronor.common.bean.VersonBean;
import com.belronor.common.impl.OnDownloadListener;
import com.belronor.common.utils.DownloadUtil;
import com.belronor.common.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class VersionDialog extends BasePopupView {
    private final VersonBean versonBean;
    /**
     * Serves as both the percentage display and the retry button; its text reading "重下" is the
     * only record that the last download failed.
     */
    private  TextView tvNum;
    private  TextView tvCancle;
    private  ProgressBar progressBar;
    /**
     * Used for the network check, package lookups, UI-thread posting and starting the installer;
     * progress updates and the install step run only when it is an Activity.
     */
    private final Context context;

    public VersionDialog(Context context, VersonBean versonBean) {
        super(context);
        this.versonBean = versonBean;
        this.context = context;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_version;
    }

    @Override
    protected void init() {
        super.init();

        TextView tvContent = findViewById(R.id.tv_content);
        tvCancle = findViewById(R.id.tv_cancle);
        TextView tvOk = findViewById(R.id.tv_ok);

        TextView tv1 = findViewById(R.id.tv1);
        ConstraintLayout clConent = findViewById(R.id.cl_conent);
        ConstraintLayout clProgress = findViewById(R.id.cl_progress);
        progressBar = findViewById(R.id.progressBar);
        TextView tvCode = findViewById(R.id.tv_code);
        tvNum = findViewById(R.id.tv_num);
        // Prefixes "v", so version "1.2.0" is shown as "v1.2.0".
        tvCode.setText("v"+versonBean.getVersion());

        // Lets long release notes scroll inside the fixed-size text view.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
       if (versonBean!=null){
           RichText.fromHtml(versonBean.getRemark()).borderRadius(10).into(tvContent);
       }

        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs before the views are swapped, so an offline tap leaves the dialog
                // on the content view and only shows a toast.
                if (checkConnectNetwork(context)) {
                    tv1.setText("新版本下载中");
                    clConent.setVisibility(View.GONE);
                    clProgress.setVisibility(View.VISIBLE);


                    // Drops one leading slash because the base already ends in "/images/";
                    // "/apk/a.apk" and "apk/a.apk" both resolve to the same
                    // ".../images/apk/a.apk".
                    if (versonBean.getUrl().startsWith("/")){
                        String substring = versonBean.getUrl().substring(1, versonBean.getUrl().length());
                        downloadAdFile("http://203.0.113.10:9015/images/"+substring,"app.apk");

                    }else {

                    downloadAdFile("http://203.0.113.10:9015/images/"+versonBean.getUrl(),"app.apk");
                    }


                }else{
                    ToastUtil.INSTANCE.show("请检查网络");
                }
            }
        });

        tvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a download runs, the label shows a percentage, so taps are ignored and
                // cannot start a second download; only the failure text set in onDownloadFailed
                // passes.
                if (!tvNum.getText().toString().equals("重下")){

                    return;
                }

                if (checkConnectNetwork(context)) {
                    // Resets the bar and the label first, so progress from the failed attempt does
                    // not linger.
                    progressBar.setProgress(0);
                    tvNum.setText( "0%");

                    if (versonBean.getUrl().startsWith("/")){
                        String substring = versonBean.getUrl().substring(1, versonBean.getUrl().length());
                        downloadAdFile("http://203.0.113.10:9015/images/"+substring,"app.apk");

                    }else {

                        downloadAdFile("http://203.0.113.10:9015/images/"+versonBean.getUrl(),"app.apk");
                    }


                }else{
                    ToastUtil.INSTANCE.show("请检查网络");
                }
            }
        });
    }


    /**
     * 下载新版本安装包
     * @param url
     */
    private void downloadAdFile(String url, String bettaTestAdFileName) {

        //开始下载文件
        DownloadUtil.get().download(url, AppUtils.getAppName(), new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // A package signed by other keys is deleted and sent through the failure path, so
                // the user gets the retry label instead of an install.
                if (!matchesInstalledSignature(file)) {
                    file.delete();
                    onDownloadFailed();
                    return;
                }
                dialog.dismiss();
                // With a non-Activity context no install intent is started.
                if (context instanceof Activity){
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           installingAPK(file);
                        }
                    });

                }
            }

            @Override
            public void onDownloading(int progress) {
                // runOnUiThread hands the view updates to the main thread whichever thread the
                // downloader calls from.
                if (context instanceof Activity){
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progress);
                            tvNum.setText( progress +"%");

                        }
                    });

                }
            }

            @Override
            public void onDownloadFailed() {
                // The label switches to the retry text that the tvNum click handler checks for.
                ToastUtil.INSTANCE.show("下载失败,请检查网络");
                if (context instanceof Activity){
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            tvNum.setText("重下");

                        }
                    });
                }

            }
        });
    }


    /**
     * Returns true only when the archive parses, declares this app's own package name, and its
     * signers match the installed ones; missing data or NameNotFoundException gives false.
     */
    private boolean matchesInstalledSignature(File file) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNING_CERTIFICATES);
                PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (archive == null || archive.signingInfo == null || installed.signingInfo == null
                        || !packageName.equals(archive.packageName)) {
                    return false;
                }
                SigningInfo info = archive.signingInfo;
                // With one signer, the certificate history is used, which also holds earlier
                // certificates after key rotation.
                Signature[] archiveSigners = info.hasMultipleSigners()
                        ? info.getApkContentsSigners() : info.getSigningCertificateHistory();
                Signature[] installedSigners = installed.signingInfo.getApkContentsSigners();
                // An empty installed list is rejected because containsAll of an empty list is
                // always true.
                if (archiveSigners == null || installedSigners == null || installedSigners.length == 0) {
                    return false;
                }
                // Every installed signer must appear among the archive's signers: installed {A}
                // with archive history {A, B} passes, and installed {A} with archive {B} fails.
                return Arrays.asList(archiveSigners).containsAll(Arrays.asList(installedSigners));
            }
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !packageName.equals(archive.packageName)) {
                return false;
            }
            // Below API 28 the two sets must be equal, ignoring order and duplicates: {A, B}
            // matches {B, A}, but {A} does not match {A, B}.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private void installingAPK(File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags replaces every flag, so it has to come before addFlags, or the read grant
            // would be wiped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //授予一个Uri临时读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            //小于7.0
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(intent);
    }


    /**
     * Reports only that an active network is connected, not that the download server can be
     * reached.
     */
    private boolean checkConnectNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo actInfo = cm.getActiveNetworkInfo();
        if (actInfo != null && actInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
