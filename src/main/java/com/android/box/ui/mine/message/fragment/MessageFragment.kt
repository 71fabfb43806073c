/*
 * A lazily initialised fragment whose init and lazyInit hooks do nothing.
 */
package com.android.box.ui.mine.message.fragment

import android.os.Bundle
import com.android.basis.app.fragment.BaseLazyFragment

class MessageFragment : BaseLazyFragment() {
    override fun init(savedInstanceState: Bundle?) {}

    override fun lazyInit() {}
}
