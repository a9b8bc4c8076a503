/*
 * Shows one ArticleBean passed in the intent under "ArticleBean". It fills the toolbar title, the
 * source and time lines and the HTML body.
 */
package com.belronor.home.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.TimeUtil
import com.belronor.home.R
import com.belronor.home.bean.ArticleBean
import com.belronor.home.databinding.ActivityArticleDetailBinding
import com.zzhoujay.richtext.RichText

class ArticleDetailActivity :BaseActivity<ActivityArticleDetailBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_article_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the activity is started without this extra.
        var articleBean:ArticleBean = intent?.getParcelableExtra<ArticleBean>("ArticleBean")!!
        mBinding?.let {
            if (TextUtils.isEmpty(articleBean.title)){
                it.toolbar.setTitle("详情")
            }else{
                // Titles longer than 10 characters are cut. For example, a 15-character title
                // becomes its first 10 characters followed by "...".
                if ((articleBean.title?.length ?: 0) >10){
                    it.toolbar.setTitle("${articleBean.title?.substring(0, 10)}...")
                }else{
                    it.toolbar.setTitle("${articleBean.title}")
                }
            }
            // The whole time row is hidden only when both source and issue time are empty;
            // otherwise each child below decides its own visibility.
            if (TextUtils.isEmpty(articleBean.source) && TextUtils.isEmpty(articleBean.issueTime)  ){
                it.llTime.visibility = View.GONE
            }else{
                it.llTime.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(articleBean.source) ){
                it.tvSouce.visibility = View.GONE
            }else{
                it.tvSouce.visibility = View.VISIBLE
                it.tvSouce.text = "文章来源:${articleBean.source}"
            }
            if (TextUtils.isEmpty(articleBean.issueTime) ){
                it.tvTime.visibility = View.GONE
            }else{
                it.tvTime.visibility = View.VISIBLE
                // The raw issueTime is formatted by TimeUtil.splitTime before it is shown.
                it.tvTime.text = "文章时间:${TimeUtil.splitTime(articleBean.issueTime)}"
            }
            // A null content leaves the body view untouched. Otherwise RichText parses the HTML,
            // rounds image corners by 10 and renders the result into tvContent.
            articleBean.content?.let {content->
                RichText.fromHtml(content)
                    .borderRadius(10f)
                    .imageClick { urls, position -> if (urls != null) urls.size
                    }
                    .into(it.tvContent)

            }



        }

    }



}
