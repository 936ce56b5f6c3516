@file:JvmName("CloudLoginScreenKt")

package com.obrodex.android.cloud.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.blackmagiccam.R
import com.obrodex.android.cloud.ui.login.verify.CloudLoginVerifyScreen
import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesScreen
import kotlinx.coroutines.launch
import unnamed.CloudLoginUiState
import unnamed.TextFieldState

/**
 * The cloud sign-in screen: the e-mail and password form, then the MFA verification or the
 * profile choice as the view model's phase says. onNavigate leaves the screen once signed in.
 * A null viewModel takes the one of the current ViewModelStoreOwner.
 */
@Composable
fun cloudLoginScreen(viewModel: CloudLoginViewModel?, onNavigate: () -> Unit) {
    val vm = viewModel ?: composeViewModel<CloudLoginViewModel>()
    val phaseState = vm.loginPhase.collectAsState()
    val uiState by vm.uiState.collectAsState()
    when (phaseState.value) {
        LoginPhase.Login -> loginForm(Modifier, vm, onNavigate)
        LoginPhase.MfA -> CloudLoginVerifyScreen(null) {
            vm.resetLoginState()
            onNavigate()
        }
        LoginPhase.SelectProfile -> CloudLoginProfilesScreen(null) {
            vm.resetLoginState()
            onNavigate()
        }
    }
    val loginState = uiState.loginState
    LaunchedEffect(loginState, phaseState.value) {
        // Profile selection still needs the screen after logging in.
        if (loginState == LoginState.LOGGED_IN && phaseState.value != LoginPhase.SelectProfile) {
            onNavigate()
        }
    }
    DisposableEffect(vm) {
        onDispose {
            // Stop only when the login is neither continuing in the browser nor waiting for MFA.
            if (!vm.isLoggingInViaWeb && vm.loginPhase.value != LoginPhase.MfA) {
                vm.viewModelScope.launch { vm.stopLoginWebResources() }
            }
        }
    }
}

/** The form: e-mail, password, status line, sign-in buttons and cancel. */
@Composable
fun loginForm(modifier: Modifier, viewModel: CloudLoginViewModel?, onNavigate: () -> Unit) {
    val vm = viewModel ?: composeViewModel<CloudLoginViewModel>()
    val uiState by vm.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = uiState.loginState == LoginState.WAITING
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 420.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.cloud_login_title), style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(
                value = uiState.email.inputText,
                onValueChange = { text ->
                    val old = vm.mutableUiState.value
                    vm.mutableUiState.value = CloudLoginUiState(TextFieldState(text, text.length), old.password, old.loginState)
                },
                label = { Text(stringResource(R.string.cloud_login_email)) },
                singleLine = true,
                enabled = !busy,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = uiState.password.inputText,
                onValueChange = { text ->
                    val old = vm.mutableUiState.value
                    vm.mutableUiState.value = CloudLoginUiState(old.email, TextFieldState(text, text.length), old.loginState)
                },
                label = { Text(stringResource(R.string.cloud_login_password)) },
                singleLine = true,
                enabled = !busy,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { vm.handleLoginAction() }),
                modifier = Modifier.fillMaxWidth(),
            )
            loginStatusText(Modifier.padding(top = 4.dp), uiState.loginState)
            if (busy) {
                CircularProgressIndicator()
            } else {
                Button(
                    onClick = { vm.handleLoginAction() },
                    enabled = uiState.email.inputText.isNotEmpty() && uiState.password.inputText.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.cloud_login_sign_in)) }
                TextButton(onClick = { scope.launch { vm.loginViaWeb(context) } }) {
                    Text(stringResource(R.string.cloud_login_sign_in_web))
                }
            }
            TextButton(onClick = {
                vm.resetLogin()
                onNavigate()
            }) { Text(stringResource(R.string.cloud_login_cancel)) }
        }
    }
}

/** The status line under the form; nothing while idle. */
@Composable
fun loginStatusText(modifier: Modifier, loginState: LoginState) {
    val text = when (loginState) {
        LoginState.IDLE -> return
        LoginState.WAITING -> R.string.cloud_login_state_waiting
        LoginState.LOGGED_IN -> R.string.cloud_login_state_logged_in
        LoginState.ERROR_NETWORK_OFFLINE -> R.string.cloud_login_state_offline
        LoginState.ERROR_INVALID_CREDENTIALS -> R.string.cloud_login_state_invalid
        LoginState.ERROR_TOO_MANY_ATTEMPTS -> R.string.cloud_login_state_too_many
        LoginState.ERROR_MFA -> R.string.cloud_login_state_mfa
        LoginState.ERROR_UNKNOWN -> R.string.cloud_login_state_error
    }
    val isError = loginState.name.startsWith("ERROR")
    Text(
        stringResource(text),
        modifier = modifier,
        color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
    )
}
