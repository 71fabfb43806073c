/*
 * Gives typed access to the views of the main_home_fragment layout and to one bindable
 * HomeViewModel. Every view field is final and is assigned once in the constructor, which a
 * concrete subclass calls after it has matched the views in the inflated tree. The static inflate
 * and bind factories either inflate the layout or attach to a view that was already inflated, and
 * they return the concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take the component
 * explicitly.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.widget.StatusBarPlaceholderView;
import com.android.box.R;
import com.android.box.ui.main.home.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract base for the home screen binding; only setHomeViewModel and the binding logic are left
 * to the subclass.
 */
public abstract class MainHomeFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a View, so it has its own bindings and its own
   * lifecycle owner, and the subclass passes both on to it.
   */
  @NonNull
  public final MainHomeGameAppointmentItemBinding appointmentInclude;

  /**
   * Top banner carousel, separate from newsBanner further down.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnFuncBreakRules;

  @NonNull
  public final TextView btnFuncChampionship;

  @NonNull
  public final TextView btnFuncChangeZone;

  @NonNull
  public final TextView btnFuncCircles;

  @NonNull
  public final TextView btnFuncGainGold;

  @NonNull
  public final TextView btnFuncGameVersion;

  @NonNull
  public final TextView btnFuncTopNews;

  @NonNull
  public final TextView btnFuncWelfareCenter;

  @NonNull
  public final TextView btnGameAppointmentMore;

  @NonNull
  public final TextView btnGameRecommendMore;

  @NonNull
  public final TextView btnHotVideoMore;

  @NonNull
  public final TextView btnNewGameZoneMore;

  @NonNull
  public final TextView btnPlayerRankMore;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardFunc;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final CardView cardNotify;

  @NonNull
  public final ImageButton ibtnMessage;

  @NonNull
  public final ImageButton ibtnQr;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView labelGameAppointment;

  @NonNull
  public final TextView labelGameRecommend;

  @NonNull
  public final TextView labelHotVideo;

  @NonNull
  public final TextView labelNewGameZone;

  @NonNull
  public final TextView labelNews;

  @NonNull
  public final TextView labelPlayerRank;

  @NonNull
  public final LinearLayout layoutClockLive;

  @NonNull
  public final LinearLayout layoutGameAppointment;

  @NonNull
  public final LinearLayout layoutGameRecommend;

  @NonNull
  public final LinearLayout layoutHotVideos;

  @NonNull
  public final LinearLayout layoutNewGameZone;

  @NonNull
  public final LinearLayout layoutPlayerRank;

  @NonNull
  public final LinearLayout layoutTimeActivities;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTradingLobby;

  /**
   * Second banner, for the news section; it is a different widget instance from banner.
   */
  @NonNull
  public final Banner newsBanner;

  @NonNull
  public final CardView playerRankCardPlayerAvatar;

  @NonNull
  public final CardView playerRankContainer;

  @NonNull
  public final ImageView playerRankIvCover;

  @NonNull
  public final ImageView playerRankIvPlayerAvatar;

  @NonNull
  public final TextView playerRankTvGameZone;

  @NonNull
  public final TextView playerRankTvPlayerName;

  @NonNull
  public final TextView playerRankTvSession;

  @NonNull
  public final RecyclerView recyclerClockLive;

  @NonNull
  public final RecyclerView recyclerGameRecommend;

  @NonNull
  public final RecyclerView recyclerHotVideos;

  @NonNull
  public final RecyclerView recyclerNewGameZone;

  @NonNull
  public final RecyclerView recyclerNews;

  /**
   * In the implementation this is binding slot 0, the root of the inflated layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceholderView statusBar;

  @NonNull
  public final TextSwitcher switcherNotify;

  @NonNull
  public final TextView topNewsBtnMore;

  @NonNull
  public final TextView tvNotifyDate;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 2. The order of the view arguments must match the order in the subclass's super call,
   * or views end up in the wrong fields.
   */
  protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainHomeGameAppointmentItemBinding appointmentInclude, Banner banner,
      TextView btnFuncBreakRules, TextView btnFuncChampionship, TextView btnFuncChangeZone,
      TextView btnFuncCircles, TextView btnFuncGainGold, TextView btnFuncGameVersion,
      TextView btnFuncTopNews, TextView btnFuncWelfareCenter, TextView btnGameAppointmentMore,
      TextView btnGameRecommendMore, TextView btnHotVideoMore, TextView btnNewGameZoneMore,
      TextView btnPlayerRankMore, CardView cardBanner, CardView cardFunc, CardView cardNews,
      CardView cardNotify, ImageButton ibtnMessage, ImageButton ibtnQr, ImageView ivLogo,
      TextView labelGameAppointment, TextView labelGameRecommend, TextView labelHotVideo,
      TextView labelNewGameZone, TextView labelNews, TextView labelPlayerRank,
      LinearLayout layoutClockLive, LinearLayout layoutGameAppointment,
      LinearLayout layoutGameRecommend, LinearLayout layoutHotVideos, LinearLayout layoutNewGameZone,
      LinearLayout layoutPlayerRank, LinearLayout layoutTimeActivities, LinearLayout layoutTop,
      LinearLayout layoutTradingLobby, Banner newsBanner, CardView playerRankCardPlayerAvatar,
      CardView playerRankContainer, ImageView playerRankIvCover,
      ImageView playerRankIvPlayerAvatar, TextView playerRankTvGameZone,
      TextView playerRankTvPlayerName, TextView playerRankTvSession, RecyclerView recyclerClockLive,
      RecyclerView recyclerGameRecommend, RecyclerView recyclerHotVideos,
      RecyclerView recyclerNewGameZone, RecyclerView recyclerNews, SmartRefreshLayout refreshLayout,
      StatusBarPlaceholderView statusBar, TextSwitcher switcherNotify, TextView topNewsBtnMore,
      TextView tvNotifyDate) {
    // The base class keeps the root and the component and sizes its observer table from
    // _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentInclude = appointmentInclude;
    this.banner = banner;
    this.btnFuncBreakRules = btnFuncBreakRules;
    this.btnFuncChampionship = btnFuncChampionship;
    this.btnFuncChangeZone = btnFuncChangeZone;
    this.btnFuncCircles = btnFuncCircles;
    this.btnFuncGainGold = btnFuncGainGold;
    this.btnFuncGameVersion = btnFuncGameVersion;
    this.btnFuncTopNews = btnFuncTopNews;
    this.btnFuncWelfareCenter = btnFuncWelfareCenter;
    this.btnGameAppointmentMore = btnGameAppointmentMore;
    this.btnGameRecommendMore = btnGameRecommendMore;
    this.btnHotVideoMore = btnHotVideoMore;
    this.btnNewGameZoneMore = btnNewGameZoneMore;
    this.btnPlayerRankMore = btnPlayerRankMore;
    this.cardBanner = cardBanner;
    this.cardFunc = cardFunc;
    this.cardNews = cardNews;
    this.cardNotify = cardNotify;
    this.ibtnMessage = ibtnMessage;
    this.ibtnQr = ibtnQr;
    this.ivLogo = ivLogo;
    this.labelGameAppointment = labelGameAppointment;
    this.labelGameRecommend = labelGameRecommend;
    this.labelHotVideo = labelHotVideo;
    this.labelNewGameZone = labelNewGameZone;
    this.labelNews = labelNews;
    this.labelPlayerRank = labelPlayerRank;
    this.layoutClockLive = layoutClockLive;
    this.layoutGameAppointment = layoutGameAppointment;
    this.layoutGameRecommend = layoutGameRecommend;
    this.layoutHotVideos = layoutHotVideos;
    this.layoutNewGameZone = layoutNewGameZone;
    this.layoutPlayerRank = layoutPlayerRank;
    this.layoutTimeActivities = layoutTimeActivities;
    this.layoutTop = layoutTop;
    this.layoutTradingLobby = layoutTradingLobby;
    this.newsBanner = newsBanner;
    this.playerRankCardPlayerAvatar = playerRankCardPlayerAvatar;
    this.playerRankContainer = playerRankContainer;
    this.playerRankIvCover = playerRankIvCover;
    this.playerRankIvPlayerAvatar = playerRankIvPlayerAvatar;
    this.playerRankTvGameZone = playerRankTvGameZone;
    this.playerRankTvPlayerName = playerRankTvPlayerName;
    this.playerRankTvSession = playerRankTvSession;
    this.recyclerClockLive = recyclerClockLive;
    this.recyclerGameRecommend = recyclerGameRecommend;
    this.recyclerHotVideos = recyclerHotVideos;
    this.recyclerNewGameZone = recyclerNewGameZone;
    this.recyclerNews = recyclerNews;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.switcherNotify = switcherNotify;
    this.topNewsBtnMore = topNewsBtnMore;
    this.tvNotifyDate = tvNotifyDate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass and not inside this call.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  /**
   * Returns whatever was last passed to the setter, or null if nothing was set.
   */
  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * The parent, if given, supplies layout params; with attachToRoot false the caller must still
   * add the returned root to a parent.
   */
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.main_home_fragment through the base class and returns the binding that the
   * component creates for that layout.
   */
  @NonNull
  @Deprecated
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params from a container, and it is not attached.
   */
  @NonNull
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller owns where the root view goes.
   */
  @NonNull
  @Deprecated
  public static MainHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeFragmentBinding>inflateInternal(inflater, R.layout.main_home_fragment, null, false, component);
  }

  /**
   * For a view already inflated from main_home_fragment, such as a fragment's view, this attaches
   * a binding instead of inflating again.
   */
  public static MainHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast relies on
    // that layout mapping to this type.
    return (MainHomeFragmentBinding)bind(component, view, R.layout.main_home_fragment);
  }
}
