package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of every screen in this app. The stark base activity already binds the layout returned by
 * onCreate(), forwards clicks to onClickCallback and item taps to onItemClickCallback, and offers
 * showDialog/dismissDialog and startActivity(Class), so nothing is added here.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
}
