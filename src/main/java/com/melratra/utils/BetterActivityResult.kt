package com.melratra.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * One launcher registered up front whose result goes to the block given with each launch, so a
 * screen can start activities for a result from anywhere after it was constructed.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>
) {
    fun interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    private var onActivityResult: OnActivityResult<Result>? = null

    /**
     * Registration happens in the constructor, so the Activity Result API requires an instance to
     * be created before its caller reaches STARTED.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result ->
            onActivityResult?.onActivityResult(result)
        }

    fun launch(input: Input, onActivityResult: OnActivityResult<Result>?) {
        // Only the latest block is kept. A second launch before the first result comes back takes
        // over that result.
        this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    companion object {
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> {
            return BetterActivityResult(caller, ActivityResultContracts.StartActivityForResult())
        }
    }
}
