/*
 * Lays out a menu's items inside an action menu view, deciding which appear as inline buttons and
 * which fall back to an overflow button and popup. initForMenu must run first, because it stores
 * the menu and derives maxActionItems and availableWidth from the screen. flagActionItems then
 * marks each visible item as an action button or not. updateMenuView puts the marked items' views
 * and the overflow button into menuView, and the popup methods show or dismiss the overflow and
 * sub menu popups. menuView is never assigned here and is cast to ActionMenuView wherever views
 * are added or configured.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class OverflowMenuPresenter implements MenuView {
  public final Context appContext;
  public final LayoutInflater inflater;
  public final int overflowLayoutRes;
  public final int menuItemLayoutRes;
  public Context context;
  public MenuBuilder menu;
  public int maxItemWidth;
  public int availableWidth;
  public int maxActionItems;
  public OverflowButton overflowButton;
  public boolean pendingOverflowIcon;
  public Drawable overflowIcon;
  public boolean reserveOverflow;
  public MenuViewContainer menuView;
  public boolean widthLimited;
  public boolean strictActionLimit;
  public MenuPresenterCallback menuCallback;
  /**
   * overflowPopup is the sub menu popup; actionButtonPopup is the popup that dismissPopups and
   * isOverflowMenuShowing check.
   */
  public PopupMenuHelper overflowPopup;
  public PopupMenuHelper actionButtonPopup;
  /**
   * Set by showOverflowMenu; while it is non-null no further popup is posted, and dismissPopups
   * cancels it.
   */
  public MultiTaskRunnable pendingPostRunnable;
  public final SparseBooleanArray showAsActionGroups;
  public final ColorPrefsStore viewCache;
  public SettingsHolder2 popupCallback;

  public OverflowMenuPresenter(Context context) {
    super();
    this.appContext = context;
    this.inflater = LayoutInflater.from(context);
    this.overflowLayoutRes = 2131558403;
    this.menuItemLayoutRes = 2131558402;
    this.showAsActionGroups = new SparseBooleanArray();
    // The fence orders the cache's back reference write before the cache is published in
    // viewCache, so a reader of viewCache sees the presenter set.
    var cache = new ColorPrefsStore(2);
    cache.presenter = this;
    VarHandle.storeStoreFence();
    this.viewCache = cache;
  }

  @Override
  public final void initForMenu(Context context, MenuBuilder menu) {
    this.context = context;
    LayoutInflater.from(context);
    this.menu = menu;
    Resources res = context.getResources();
    // Unless width is limited, an overflow slot is reserved; nothing here resets reserveOverflow
    // to false.
    if (!this.widthLimited) {
      this.reserveOverflow = true;
    }

    int width = context.getResources().getDisplayMetrics().widthPixels;
    // The width budget starts at half the display width; for example, 1080 px gives 540.
    this.maxItemWidth = width / 2;
    Configuration config = context.getResources().getConfiguration();
    int swdp = config.screenWidthDp;
    int shdp = config.screenHeightDp;
    // number of action items that fit the screen size
    if (config.smallestScreenWidthDp > 600 || swdp > 600 || swdp > 960 && shdp > 720 || swdp > 720 && shdp > 960) {
      width = 5;
    } else if (swdp >= 500 || swdp > 640 && shdp > 480 || swdp > 480 && shdp > 640) {
      width = 4;
    } else {
      width = swdp >= 360 ? 3 : 2;
    }

    this.maxActionItems = width;
    width = this.maxItemWidth;
    // The overflow button is created and measured unconstrained only once, and an icon set before
    // it existed is applied at that point. Its width then comes off the budget; for example, 540
    // minus a 48 px button leaves 492.
    if (this.reserveOverflow) {
      if (this.overflowButton == null) {
        this.overflowButton = new OverflowButton(this, this.appContext);
        if (this.pendingOverflowIcon) {
          this.overflowButton.setImageDrawable(this.overflowIcon);
          this.overflowIcon = null;
          this.pendingOverflowIcon = false;
        }

        int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
        this.overflowButton.measure(spec, spec);
      }

      width -= this.overflowButton.getMeasuredWidth();
    } else {
      this.overflowButton = null;
    }

    this.availableWidth = width;
    float density = res.getDisplayMetrics().density;
  }

  /**
   * Marks each visible item as an action button or not, using the limits from initForMenu. It
   * always returns true, and it handles a null menu as zero items.
   */
  @Override
  public final boolean flagActionItems() {
    ArrayList<MenuItem2> visibleItems = null;
    int itemCount = 0;
    MenuBuilder menu = this.menu;
    if (menu != null) {
      visibleItems = menu.getVisibleItems();
      itemCount = visibleItems.size();
    }

    int maxActions = this.maxActionItems;
    int widthLimit = this.availableWidth;
    int unspecMeasure = View.MeasureSpec.makeMeasureSpec(0, 0);
    ViewGroup parent = (ViewGroup) this.menuView;
    boolean hasNonActionIconOnly = false;
    int actionCount = 0;
    int plainCount = 0;

    // First pass: flag 2 counts as always inline, flag 1 as inline if there is room, and anything
    // else as never inline. With strictActionLimit, any hidden item drops the slot limit to 0.
    for (int i = 0; i < itemCount; i++) {
      MenuItem2 item = visibleItems.get(i);
      if ((item.showAsAction & 2) == 2) {
        actionCount++;
      } else if ((item.showAsAction & 1) == 1) {
        plainCount++;
      } else {
        hasNonActionIconOnly = true;
      }

      if (this.strictActionLimit && item.hidden) {
        maxActions = 0;
      }
    }

    int remainingActions = maxActions;
    // One slot goes to the overflow button when some item can never be inline or there are more
    // candidates than slots. For example, a limit of 3 with two flag-2 and two flag-1 items needs
    // 4 > 3, leaving 2 slots, and after the two flag-2 items 0 remain.
    if (this.reserveOverflow) {
      boolean needsOverflowSlot = hasNonActionIconOnly || plainCount + actionCount > maxActions;
      if (needsOverflowSlot) {
        remainingActions = maxActions - 1;
      }
    }

    remainingActions -= actionCount;
    SparseBooleanArray showAsActionGroups = this.showAsActionGroups;
    // Group membership is rebuilt from scratch on each pass.
    showAsActionGroups.clear();
    int targetWidth = 0;

    for (int i = 0; i < itemCount; i++) {
      MenuItem2 item = visibleItems.get(i);
      boolean actionBtn = (item.showAsAction & 2) == 2;
      boolean showAsAction = (item.showAsAction & 1) == 1;
      int groupId = item.groupId;
      View itemView;
      // Flag-2 items are always inline. They use up width but not slots, since those were already
      // deducted, and they open their group to later items.
      if (actionBtn) {
        itemView = this.getItemView(item, (View) null, (ViewGroup) parent);
        itemView.measure(unspecMeasure, unspecMeasure);
        int width = itemView.getMeasuredWidth();
        // targetWidth is the width of the first item measured and serves as the overrun tolerance
        // below.
        if (targetWidth == 0) {
          targetWidth = width;
        }

        widthLimit -= width;
        if (groupId != 0) {
          showAsActionGroups.put(groupId, true);
        }

        item.setIsActionButton(true);
      } else if (showAsAction) {
        boolean inGroup = showAsActionGroups.get(groupId);
        boolean fits;
        // A flag-1 item is considered only if a slot is left or its group is already inline, and
        // only while width remains.
        if (remainingActions <= 0 && !inGroup || widthLimit <= 0) {
          fits = false;
        } else {
          fits = true;
        }

        if (fits) {
          itemView = this.getItemView(item, (View) null, (ViewGroup) parent);
          itemView.measure(unspecMeasure, unspecMeasure);
          int width = itemView.getMeasuredWidth();
          if (targetWidth == 0) {
            targetWidth = width;
          }

          widthLimit -= width;
          // An item may overrun the budget by less than targetWidth. For example, with 100 left, a
          // 150-wide item and a first width of 120: 100 - 150 = -50, and -50 + 120 = 70 > 0, so it
          // still fits.
          fits &= widthLimit + targetWidth > 0;
        }

        if (fits && groupId != 0) {
          showAsActionGroups.put(groupId, true);
        } else if (inGroup) {
          // the group no longer fits: take back its earlier items
          showAsActionGroups.put(groupId, false);

          // Earlier group members that carry flag 32 give their slot back before being demoted.
          for (int j = 0; j < i; ++j) {
            MenuItem2 groupItem = visibleItems.get(j);
            if (groupItem.groupId == groupId) {
              if ((groupItem.flags & 32) == 32) {
                ++remainingActions;
              }

              groupItem.setIsActionButton(false);
            }
          }
        }

        if (fits) {
          --remainingActions;
        }

        item.setIsActionButton(fits);
      } else {
        item.setIsActionButton(false);
      }
    }

    return true;
  }

  /**
   * Rebinds the menuView children to the flagged items in order, removes the rest, and then adds
   * or removes the overflow button. menuView must be set, since it is used after the null check.
   */
  @Override
  public final void updateMenuView() {
    ViewGroup menuGroup = (ViewGroup) this.menuView;
    ArrayList<MenuItem2> visibleItems = null;
    if (menuGroup != null) {
      MenuBuilder menu = this.menu;
      int i;
      if (menu != null) {
        menu.refreshItems();
        ArrayList items = this.menu.getVisibleItems();
        int count = items.size();
        i = 0;

        for(int j = 0; j < count; ++j) {
          MenuItem2 item = (MenuItem2)items.get(j);
          // Only items carrying flag 32 get a view, and the i-th such item is matched against the
          // i-th child so existing views are reused in place.
          if ((item.flags & 32) == 32) {
            View child = menuGroup.getChildAt(i);
            Object currentChildItem = child instanceof MenuItemView ? ((MenuItemView)child).getItemData() : null;
            View itemView = this.getItemView(item, child, (ViewGroup)menuGroup);
            // A reused view that now shows a different item has its pressed state and drawable
            // state reset so neither carries over.
            if (item != currentChildItem) {
              itemView.setPressed(false);
              itemView.jumpDrawablesToCurrentState();
            }

            // A view obtained from elsewhere is detached from its old parent first, because a view
            // can have only one parent.
            if (itemView != child) {
              ViewGroup itemParent = (ViewGroup)itemView.getParent();
              if (itemParent != null) {
                itemParent.removeView(itemView);
              }

              ((ViewGroup)this.menuView).addView(itemView, i);
            }

            ++i;
          }
        }
      } else {
        i = 0;
      }

      // Leftover children past the last flagged item are removed, except the overflow button.
      while(i < menuGroup.getChildCount()) {
        if (menuGroup.getChildAt(i) != this.overflowButton) {
          menuGroup.removeViewAt(i);
        } else {
          ++i;
        }
      }
    }

    ((View)this.menuView).requestLayout();
    MenuBuilder currentMenu = this.menu;
    int colorCount;
    if (currentMenu != null) {
      currentMenu.refreshItems();
      ArrayList colors = this.menu.items;
      colorCount = colors.size();

      int i;
      for(i = 0; i < colorCount; ++i) {
        MenuItemMeta meta = ((MenuItem2)colors.get(i)).meta;
      }
    }

    currentMenu = this.menu;
    if (currentMenu != null) {
      currentMenu.refreshItems();
      visibleItems = this.menu.visibleItems;
    }

    boolean needsOverflow = false;
    // The overflow button is needed when overflow is reserved and there are several visible items,
    // or a single visible item that is not hidden.
    if (this.reserveOverflow) {
      if (visibleItems != null) {
        colorCount = visibleItems.size();
        if (colorCount == 1) {
          needsOverflow = !visibleItems.get(0).hidden;
        } else if (colorCount > 0) {
          needsOverflow = true;
        }
      }
    }

    View overflowView = this.overflowButton;
    if (needsOverflow) {
      if (overflowView == null) {
        this.overflowButton = new OverflowButton(this, this.appContext);
      }

      ViewGroup p = (ViewGroup)this.overflowButton.getParent();
      // The button is added with layout params flagged isOverflowButton, and only when it is not
      // already in menuView.
      if (p != this.menuView) {
        if (p != null) {
          p.removeView(this.overflowButton);
        }

        ActionMenuView menu = (ActionMenuView)this.menuView;
        menu.getClass();
        ActionMenuLayoutParams overflowLp = ActionMenuView.i();
        overflowLp.isOverflowButton = true;
        menu.addView(this.overflowButton, overflowLp);
      }
    } else if (overflowView != null) {
      ViewParent p = overflowView.getParent();
      MenuViewContainer container = this.menuView;
      if (p == container) {
        ((ViewGroup)container).removeView(this.overflowButton);
      }
    }

    ((ActionMenuView)this.menuView).setOverflowReserved(this.reserveOverflow);
  }

  /**
   * A pending overflow post is cancelled first, and the method then reports true without touching
   * any popup. Otherwise actionButtonPopup is dismissed if showing, and true is returned whenever
   * that popup exists, even if it was not visible.
   */
  public final boolean dismissPopups() {
    Runnable posted = this.pendingPostRunnable;
    if (posted != null) {
      MenuViewContainer menuView = this.menuView;
      if (menuView != null) {
        ((View)menuView).removeCallbacks(posted);
        this.pendingPostRunnable = null;
        return true;
      }
    }

    PopupMenuHelper popup = this.actionButtonPopup;
    if (popup != null) {
      if (popup.isShowing()) {
        popup.popupWindow.dismiss();
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Requires a reserved overflow, no showing popup, a menu, a menuView and no pending post. The
   * popup is built here but shown by a runnable posted to menuView's queue. The fence publishes
   * the runnable's fields before the runnable is stored.
   */
  public final boolean showOverflowMenu() {
    if (this.reserveOverflow && !this.isOverflowMenuShowing()) {
      MenuBuilder menu = this.menu;
      if (menu != null && this.menuView != null && this.pendingPostRunnable == null) {
        menu.refreshItems();
        ArrayList<MenuItem2> visibleItems = menu.visibleItems;
        if (visibleItems.isEmpty()) {
          return false;
        } else {
          PopupMenuHelper popup = new PopupMenuHelper(this, this.context, this.menu, this.overflowButton);
          MultiTaskRunnable posted = new MultiTaskRunnable(2);
          posted.owner = this;
          posted.payload = popup;
          VarHandle.storeStoreFence();
          this.pendingPostRunnable = posted;
          ((View)this.menuView).post(posted);
          return true;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Reports only actionButtonPopup; the sub menu popup in overflowPopup is not considered.
   */
  public final boolean isOverflowMenuShowing() {
    PopupMenuHelper popup = this.actionButtonPopup;
    boolean showing;
    if (popup != null && popup.isShowing()) {
      showing = true;
    } else {
      showing = false;
    }

    return showing;
  }

  /**
   * Closes popups in order, first the pending post or action-button popup and then the sub menu
   * popup, and then forwards to the callback.
   */
  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenuCallbacks) {
    this.dismissPopups();
    BasePopupHelper popup = this.overflowPopup;
    if (popup != null && popup.isShowing()) {
      popup.popupWindow.dismiss();
    }

    MenuPresenterCallback callback = this.menuCallback;
    if (callback != null) {
      callback.onCloseMenu(menu, allMenuCallbacks);
    }

  }

  @Override
  public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    if (!subMenu.hasVisibleItems()) {
      return false;
    }

    // walk up to the sub menu that hangs directly off this menu
    SubMenuBuilder currentSubMenu = subMenu;
    while (true) {
      MenuBuilder parentMenu = currentSubMenu.parentMenu;
      if (parentMenu == this.menu) {
        break;
      }

      // Each ancestor below this.menu is assumed to be a SubMenuBuilder. A third-level sub menu
      // climbs twice, stopping at the first-level sub menu whose parentItem sits in menuView.
      currentSubMenu = (SubMenuBuilder) parentMenu;
    }

    MenuItem2 itemForToolbar = currentSubMenu.parentItem;
    ViewGroup parent = (ViewGroup)this.menuView;
    View anchor = null;
    if (parent != null) {
      int childCount = parent.getChildCount();

      // The anchor is the child view bound to that top-level item; without one the sub menu is not
      // shown.
      for(int j = 0; j < childCount; ++j) {
        View child = parent.getChildAt(j);
        if (child instanceof MenuItemView && ((MenuItemView)child).getItemData() == itemForToolbar) {
          anchor = child;
          break;
        }
      }
    }

    if (anchor == null) {
      return false;
    }

    int itemCount = subMenu.menuItems.size();
    int index = 0;

    // Icons are forced on when any visible item in the sub menu has an icon.
    boolean hasMenuItem;
    while(true) {
      if (index >= itemCount) {
        hasMenuItem = false;
        break;
      }

      MenuItem subItem = subMenu.getItem(index);
      if (subItem.isVisible() && subItem.getIcon() != null) {
        hasMenuItem = true;
        break;
      }

      ++index;
    }

    PopupMenuHelper checkChildVisible = new PopupMenuHelper(this, this.context, subMenu, anchor);
    this.overflowPopup = checkChildVisible;
    checkChildVisible.forceShowIcon = hasMenuItem;
    MenuPresenterBase p = checkChildVisible.popupWindow;
    if (p != null) {
      p.setForceShowIcon(hasMenuItem);
    }

    BasePopupHelper popupHelper = this.overflowPopup;
    if (!popupHelper.isShowing()) {
      if (popupHelper.anchorView == null) {
        ThrowHelpers.error("MenuPopupHelper cannot be used without an anchor");
        return false;
      }

      popupHelper.show(0, 0, false, false);
    }

    // The callback is notified even when the popup was already showing.
    MenuPresenterCallback callback = this.menuCallback;
    if (callback != null) {
      callback.onOpenSubMenu(subMenu);
    }

    return true;
  }

  @Override
  public final boolean expandItemActionView(MenuItem2 item) {
    return false;
  }

  @Override
  public final boolean collapseItemActionView(MenuItem2 item) {
    return false;
  }

  /**
   * Items without an action view, or that require an action button, get a MenuItemView, reused
   * from convertView when it is one and inflated without attaching otherwise; other items use
   * their own action view. One popup callback is created lazily and shared by all item views.
   * parent must be an ActionMenuView.
   */
  public final View getItemView(MenuItem2 item, View convertView, ViewGroup parent) {
    View actionView = item.getActionView();
    boolean actionProviderIsNull = actionView == null;
    if (actionProviderIsNull || item.requiresActionButton()) {
      MenuItemView ciResult;
      if (convertView instanceof MenuItemView) {
        ciResult = (MenuItemView)convertView;
      } else {
        ciResult = (MenuItemView)this.inflater.inflate(this.menuItemLayoutRes, parent, false);
      }

      ciResult.initialize(item);
      ActionMenuView menuView = (ActionMenuView)this.menuView;
      ActionMenuItemView atr = (ActionMenuItemView)ciResult;
      atr.setItemInvoker(menuView);
      if (this.popupCallback == null) {
        SettingsHolder2 callback = new SettingsHolder2();
        callback.settings = this;
        VarHandle.storeStoreFence();
        this.popupCallback = callback;
      }

      atr.setPopupCallback(this.popupCallback);
      convertView = (View)ciResult;
    } else {
      convertView = actionView;
    }

    // Hidden items become GONE (8) and others VISIBLE (0); layout params are converted only when
    // they are not already ActionMenuLayoutParams.
    int vis = item.hidden ? 8 : 0;
    convertView.setVisibility(vis);
    ActionMenuView cur = (ActionMenuView)parent;
    ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
    cur.getClass();
    if (!(layoutParams instanceof ActionMenuLayoutParams)) {
      convertView.setLayoutParams(ActionMenuView.j(layoutParams));
    }

    return convertView;
  }

  @Override
  public final void setCallback(MenuPresenterCallback cb) {
    throw null;
  }
}
