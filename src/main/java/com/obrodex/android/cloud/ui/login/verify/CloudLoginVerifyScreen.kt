@file:JvmName("CloudLoginVerifyScreenKt")

package com.obrodex.android.cloud.ui.login.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaVerificationProgressState
import com.obrodex.android.cloud.manager.AuthenticationManager.MfaVerifyState
import unnamed.TextFieldState

/**
 * The MFA step of the sign-in: the code from the authenticator app or from the e-mail, with a
 * switch between both ways, a resend for the e-mail and a dialog when verification fails.
 * onBack leaves the step. A null cloudViewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun CloudLoginVerifyScreen(cloudViewModel: CloudLoginVerifyViewModel?, onBack: () -> Unit) {
    val vm = cloudViewModel ?: composeViewModel<CloudLoginVerifyViewModel>()
    val progress by vm.progressState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        if (vm.focusRequest.value) focusRequester.requestFocus()
    }
    VerifyContainer(Modifier) {
        VerifyContent(Modifier, vm, focusRequester, {}) { vm.resendMail() }
        TextButton(onClick = {
            vm.authenticationModel.clearMfaData()
            onBack()
        }) { Text(stringResource(R.string.cloud_login_cancel)) }
    }
    if (progress == MfaVerificationProgressState.error) {
        AlertDialog(
            onDismissRequest = { vm.failedDialogClosed() },
            confirmButton = {
                TextButton(onClick = { vm.failedDialogClosed() }) { Text(stringResource(R.string.cloud_verify_ok)) }
            },
            text = { Text(stringResource(R.string.cloud_verify_failed)) },
        )
    }
}

/** The screen's frame: the content centred, at most 420 wide. */
@Composable
fun VerifyContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 420.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}

/**
 * Title, instructions and the form. screenState is the code field's focus requester,
 * onCodeFieldLayout gets the field's coordinates, onResendCallback asks for a new e-mail code.
 * A null cloudViewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun VerifyContent(
    modifier: Modifier,
    cloudViewModel: CloudLoginVerifyViewModel?,
    screenState: FocusRequester,
    onCodeFieldLayout: (LayoutCoordinates) -> Unit,
    onResendCallback: () -> Unit,
) {
    val vm = cloudViewModel ?: composeViewModel<CloudLoginVerifyViewModel>()
    val verifyState by vm.verifyState.collectAsState()
    val progress by vm.progressState.collectAsState()
    val otp by vm.otpFlow.collectAsState()
    val busy = progress == MfaVerificationProgressState.progress
    Text(stringResource(R.string.cloud_verify_title), style = MaterialTheme.typography.headlineSmall)
    VerifyInstructions(modifier, verifyState, vm.email)
    CodeInputField(
        otp,
        { code, cursor -> vm.updateOtp(code, cursor) },
        { vm.verifyOtp() },
        Modifier.fillMaxWidth().focusRequester(screenState).onGloballyPositioned(onCodeFieldLayout),
    )
    if (busy) {
        CircularProgressIndicator()
    } else {
        Button(
            onClick = { vm.verifyOtp() },
            enabled = otp.inputText.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.cloud_verify_verify)) }
    }
    if (verifyState == MfaVerifyState.verifyEmail) {
        TextButton(onClick = onResendCallback, enabled = !busy) {
            Text(stringResource(R.string.cloud_verify_resend))
        }
    }
    TextButton(onClick = { vm.authenticationModel.switchMfaMethod() }, enabled = !busy) {
        Text(
            stringResource(
                if (verifyState == MfaVerifyState.verifyEmail) R.string.cloud_verify_use_otp
                else R.string.cloud_verify_use_email
            )
        )
    }
}

/** Says where the code comes from: the authenticator app, or the e-mail sent to userEmail. */
@Composable
fun VerifyInstructions(modifier: Modifier, mfaVerifyState: MfaVerifyState?, userEmail: String) {
    Text(
        if (mfaVerifyState == MfaVerifyState.verifyEmail) stringResource(R.string.cloud_verify_email_instructions, userEmail)
        else stringResource(R.string.cloud_verify_otp_instructions),
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The code field; onValueChanged gets the code and the cursor position, onClear runs on Done. */
@Composable
fun CodeInputField(
    otpState: TextFieldState,
    onValueChanged: (String, Int) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
) {
    OutlinedTextField(
        value = otpState.inputText,
        onValueChange = { code -> code.filter { it.isLetterOrDigit() }.let { onValueChanged(it, it.length) } },
        label = { Text(stringResource(R.string.cloud_verify_code)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onClear() }),
        modifier = modifier,
    )
}
