/*
 * Hosts the pre-signup onboarding screen: an auto-advancing carousel of promotional slides with
 * sign-up and log-in buttons. When the Mavericks view model's type becomes SIGNUP or LOGIN, a
 * header screen fades in and a bottom sheet opens with the email and password form.
 * OnboardingFragment builds its Dagger component from the application's AppComponent, renders
 * PreSignupScreen inside a ComposeView, and observes the view model: entering LOGIN can start a
 * One Tap sign-in, and a successful processState picks the next activity or deep link. Typing,
 * autofill and button taps go straight to the view model, and its state flows back through
 * collectAsState to redraw fields, errors and labels.
 */
package com.quarilix.drive.feature.onboarding

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.di.Injectable
import com.quarilix.drive.common.di.component.AppComponent
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.extension.navigateToStrideGuideProfiling
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideFont
import com.quarilix.drive.common.ui.compose.StridePrimaryButton
import com.quarilix.drive.common.ui.compose.StrideSecondaryButton
import com.quarilix.drive.common.ui.compose.StrideTheme
import com.quarilix.drive.feature.EnterpriseActivity
import com.quarilix.drive.feature.job_selector.JobSelectorActivity
import com.quarilix.drive.feature.onboarding.di.DaggerOnboardingComponent
import com.quarilix.drive.feature.tour.TourActivity
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment side of onboarding: it wires dependency injection, hosts the Compose UI, and turns view
 * model state into analytics events, the One Tap prompt and navigation away from the onboarding
 * activity. It assumes it is hosted by an OnboardingActivity, because several members cast the
 * host activity to that type.
 */
class OnboardingFragment : Fragment(), MavericksView, Injectable {
    companion object {
        /**
         * This is the delay before the carousel moves to the next slide.
         */
        const val CAROUSEL_SLIDE_DURATION: Long = 3000
    }

    /**
     * Assigned in onAttach from the application object and read by setupComponent to build the
     * onboarding component, so it must be set before setupComponent runs.
     */
    @Inject
    lateinit var appComponent: AppComponent

    /**
     * Fragment-scoped view model whose type and processState are observed in onViewCreated;
     * handleOneTapLogin also writes credentials into it.
     */
    private val viewModel: OnboardingViewModel by fragmentViewModel()

    /**
     * This field and the two below are lateinit and get their values only from the inject call in
     * setupComponent; reading them earlier throws.
     */
    @Inject lateinit var viewModelFactory: OnboardingViewModel.Factory

    @Inject lateinit var onboardingRepository: OnboardingRepository

    @Inject lateinit var userEventsManager: UserEventsManager

    /**
     * Unchecked cast of the host activity, so it throws if the fragment is detached or hosted by
     * any other activity type.
     */
    val containingActivity: OnboardingActivity
        get() = activity as OnboardingActivity

    /**
     * Re-read from the activity intent on every access rather than cached; when the
     * "onboarding_args" extra is missing, a default OnboardingArgs is returned, so callers never
     * see null.
     */
    val onboardingArgs: OnboardingArgs
        get() = (
            containingActivity.intent.extras?.getParcelable<OnboardingArgs>("onboarding_args")
                ?: OnboardingArgs()
            )

    /**
     * The application's AppComponent is taken here, at attach time, so that it is available when
     * setupComponent builds the feature component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent = (context.applicationContext as StrideApplication).appComponent
    }

    /**
     * Returns a ComposeView instead of inflating XML; the Scaffold supplies a snackbar host, and
     * the three actions passed to PreSignupScreen keep fragment-only work (string resources,
     * external links, NavController) out of the composables.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        setContent {

            StrideTheme {
                val scaffoldState = rememberScaffoldState()

                Scaffold(
                    scaffoldState = scaffoldState,
                    snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) }
                ) {
                    // The forgot-password action copies the current args with the email the user
                    // typed, so the next destination receives that address along with the other
                    // onboarding arguments.
                    PreSignupScreen(
                        termsAction = {
                            this@OnboardingFragment.navigateToExternalLink(
                                this@OnboardingFragment.getString(R.string.terms_link)
                            )
                        },
                        privacyAction = {
                            this@OnboardingFragment.navigateToExternalLink(
                                this@OnboardingFragment.getString(R.string.privacy_link)
                            )
                        },
                        passwordAction = { email ->
                            this@OnboardingFragment.findNavController().navigate(
                                R.id.action_onboarding_to_forgot_password,
                                onboardingArgs.copy(email = email)
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds the onboarding Dagger component on top of appComponent and injects this fragment,
     * which fills the lateinit fields; it depends on onAttach having set appComponent first.
     */
    override fun setupComponent() {
        DaggerOnboardingComponent.builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    /**
     * Sets up two observers on the view model, one for the screen type and one for the result of
     * the submitted form, then signals the application through setDrawReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onEach runs the block for the current type and again whenever type changes to a
        // different value; only SIGNUP and LOGIN produce a screen-view event, and any other type
        // is ignored here.
        viewModel.onEach(OnboardingState::type) { type ->
            if (type == OnboardingState.Type.SIGNUP) {
                userEventsManager.onViewScreen(AnalyticsManager.Screen.SIGNUP)
            } else if (type == OnboardingState.Type.LOGIN) {
                userEventsManager.onViewScreen(AnalyticsManager.Screen.LOGIN)
                // Only when the host activity enables it, entering LOGIN starts a One Tap sign-in
                // request. On success, the result's pending intent sender is passed to the
                // activity to show the prompt. A failure is dropped, which leaves the ordinary
                // login form on screen.
                if (containingActivity.showOneTap) {
                    containingActivity.getOneTapClient().beginSignIn(containingActivity.getBeginRequest())
                        .addOnSuccessListener { result ->
                            val startIntentSenderForResult: IntentSender = result.pendingIntent.intentSender
                            // The activity launches the prompt; the fragment only forwards the
                            // IntentSender taken from the request result.
                            containingActivity.startOneTapIntent(startIntentSenderForResult)
                        }
                        .addOnFailureListener {
                            // Don't do anything
                        }
                }
            }
        }

        // Only a Success result triggers navigation; loading and failure states are left to the
        // form, whose button reads processState directly.
        viewModel.onEach(OnboardingState::processState) { state ->
            if (state is Success) {
                val deepLink = onboardingArgs.deepLink

                // state() unwraps the Success value. Each known LoginAction maps to one
                // destination, and any other value leaves the user on this screen.
                when (state()) {
                    LoginAction.NAVIGATE_JOB_SELECTOR -> navigateToJobSelector(deepLink)
                    LoginAction.NAVIGATE_HOME -> navigateHome(deepLink)
                    LoginAction.NAVIGATE_TOUR_SPLASH -> navigateToTourSplash(deepLink)
                    LoginAction.NAVIGATE_GUIDE_PROFILING -> containingActivity.navigateToStrideGuideProfiling()
                    else -> {}
                }
            }
        }

        (requireActivity().application as StrideApplication).apply {
            // Called once both observers are registered.
            setDrawReady()
        }
    }

    /**
     * With no deep link, the enterprise home activity is started in a new, cleared task and
     * onboarding is closed; with a deep link, only the link is opened and the onboarding activity
     * is not finished here.
     */
    private fun navigateHome(deepLink: Uri?) {
        if (deepLink == null) {
            startActivity(EnterpriseActivity.newIntent(containingActivity).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            // Finishing removes onboarding from the back stack, so Back from home does not return
            // to the login form.
            containingActivity.finish()
        } else {
            // For example, a pending link to a specific screen is opened instead of the default
            // home activity.
            navigateToDeepLink(deepLink)
        }
    }

    /**
     * Opens the given deep link with an ACTION_VIEW intent.
     */
    private fun navigateToDeepLink(deepLink: Uri) {
        // Uses an implicit intent, so whichever app or activity the system resolves for the URI
        // handles it; NEW_TASK and CLEAR_TOP match the flags used for the explicit destinations.
        startActivity(
            Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = deepLink
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        )
    }

    /**
     * Unlike the home and tour paths, the job selector is always opened, and the deep link is
     * passed along as an extra; the onboarding activity is finished in every case.
     */
    private fun navigateToJobSelector(deepLink: Uri?) {
        startActivity(JobSelectorActivity.newIntent(containingActivity).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.putExtra(
                "previous_activity",
                containingActivity::class.java.simpleName
            )
            // The deep link may be null here; it is stored as is under the job selector's key.
            this.putExtra(JobSelectorActivity.KEY_DEEP_LINK, deepLink)
        })
        containingActivity.finish()
    }

    /**
     * Same branching as navigateHome but with the tour activity as the default destination: a deep
     * link replaces the tour, and onboarding is finished only when the tour opens.
     */
    private fun navigateToTourSplash(deepLink: Uri?) {
        if (deepLink == null) {
            startActivity(TourActivity.newIntent(containingActivity).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            containingActivity.finish()
        } else {
            navigateToDeepLink(deepLink)
        }
    }

    /**
     * Left empty because the Compose UI collects view model state itself, and onViewCreated
     * observes the properties that drive events and navigation.
     */
    override fun invalidate() {
    }

    /**
     * Writes both credentials into the view model before calling submit, so the submission sees
     * these values rather than whatever the form held; the outcome comes back through the
     * processState observer in onViewCreated.
     */
    fun handleOneTapLogin(email: String, password: String) {
        viewModel.setEmail(email)
        viewModel.setPassword(password)
        viewModel.submit()
    }
}

/**
 * Composes three layers from one view model state: the carousel, a full-screen header for SIGNUP
 * or LOGIN that fades in over it, and a modal bottom sheet holding the form. Nothing is drawn
 * until carouselItems is non-null, and that includes the form layers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreSignupScreen(
    termsAction: () -> Unit,
    privacyAction: () -> Unit,
    passwordAction: (String) -> Unit
) {
    val viewModel = mavericksViewModel<OnboardingViewModel, OnboardingState>()
    // collectAsState recomposes this screen on every state change; the same State object is handed
    // to the form so it reads fresh values without collecting again.
    val state = viewModel.collectAsState()
    // Skipping the partially expanded state makes the sheet open straight to full height and
    // collapse straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // listSize comes from the list, so an empty list gives the carousel a size of zero.
    state.value.carouselItems?.let { carouselItems ->
        SlidingCarousel(
            listSize = carouselItems.size,
            staticHeader = { StrideLogo() },
            scrollableContent = { index ->
                Column(modifier = Modifier.height(400.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = carouselItems[index].title,
                        modifier = Modifier.fillMaxWidth(0.8f),
                        color = StrideColor.textPrimaryDarker,
                        textAlign = TextAlign.Center,
                        style = StrideFont.titleCondensed
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = carouselItems[index].subtitle,
                        modifier = Modifier.fillMaxWidth(0.8f),
                        color = StrideColor.textPrimaryDarker,
                        textAlign = TextAlign.Center,
                        style = StrideFont.subtitleMedium
                    )
                    Spacer(Modifier.height(24.dp))
                    // The slide image loads from its URL; when loading fails and the slide has a
                    // fallback drawable, that drawable is shown instead, otherwise nothing is
                    // painted in the 250 dp slot.
                    AsyncImage(
                        model = carouselItems[index].imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp),
                        error = carouselItems[index].imageFallback?.let { painterResource(it) },
                        contentScale = ContentScale.Crop
                    )
                }
            },
            staticFooter = {
                StridePrimaryButton(
                    onClickHandler = { viewModel.signUp() },
                    state = null,
                    readyStateResource = R.string.start_saving_today,
                    loadingStateResource = R.string.start_saving_today,
                    contentPadding = PaddingValues(16.dp),
                    modifier = Modifier.fillMaxWidth(0.8f)
                )
                StrideSecondaryButton(
                    onClickHandler = { viewModel.logIn() },
                    text = stringResource(id = R.string.login),
                    modifier = Modifier.fillMaxWidth(0.8f),
                    textStyle = StrideFont.secondaryButtonNormal
                )
                Spacer(Modifier.height(32.dp))
            }
        )
        // Fades the header screen in or out with a soft spring whenever the type enters or leaves
        // SIGNUP or LOGIN, covering the carousel underneath.
        AnimatedVisibility(
            visible = state.value.type == OnboardingState.Type.SIGNUP || state.value.type == OnboardingState.Type.LOGIN,
            enter = fadeIn(spring(stiffness = 200f)),
        exit = fadeOut(spring(stiffness = 200f))) {
            // SIGNUP shows the sign-up header text; any other visible type shows the login header.
            if (state.value.type == OnboardingState.Type.SIGNUP) {
                SignUpOrLoginScreen(state.value.signUpFormContent)
            } else {
                SignUpOrLoginScreen(state.value.loginFormContent)
            }
        }
        if (state.value.type == OnboardingState.Type.SIGNUP || state.value.type == OnboardingState.Type.LOGIN) {
            // The sheet is composed only while the type is SIGNUP or LOGIN. Dismissing it by swipe
            // or outside tap calls carousel() on the view model. An unspecified scrim colour keeps
            // the header visible behind the sheet.
            ModalBottomSheet(
                onDismissRequest = {
                    viewModel.carousel()
                },
                sheetState = sheetState,
                containerColor = StrideColor.backgroundPrimary,
                scrimColor = Color.Unspecified
            ) {
                SignUpOrLoginForm(
                    viewModelState = state,
                    termsAction = termsAction,
                    privacyAction = privacyAction,
                    passwordAction = passwordAction
                )
            }
        }
    }
}

/**
 * Email and password form shared by sign-up and login, laid out as one vertical chain in a
 * ConstraintLayout. Each text field keeps its own remembered input value, seeded once from view
 * model state, and pushes every edit to the view model. Errors, password visibility, button labels
 * and the bottom link are all read from viewModelState. Autofill nodes are keyed on the type, so
 * switching modes rebuilds them with matching hints.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignUpOrLoginForm(
    viewModelState: State<OnboardingState>,
    termsAction: () -> Unit,
    privacyAction: () -> Unit,
    passwordAction: (String) -> Unit
) {
    // Each element is constrained below the previous one: email field, email error, password
    // field, password error, submit button, mode switch button, then the bottom link, all inset 16
    // dp from both sides.
    ConstraintLayout(
        modifier = Modifier
            .background(StrideColor.backgroundPrimary)
            .fillMaxWidth(),
        content = {
            val (email, emailError, password, passwordError, signupButton, loginButton, terms) = createRefs()
            val viewModel = mavericksViewModel<OnboardingViewModel, OnboardingState>()
            val focusManager = LocalFocusManager.current
            val autofill = LocalAutofill.current
            var emailInputValue by remember { mutableStateOf(viewModelState.value.email) }
            val emailNode = remember(viewModelState.value.type) { AutofillNode(
                autofillTypes = if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                    // Sign-up hints a new username so autofill services can offer to save a fresh
                    // account rather than fill a stored one.
                    listOf(AutofillType.EmailAddress, AutofillType.NewUsername)
                } else {
                    // Login hints an existing username so saved credentials can be offered.
                    listOf(AutofillType.EmailAddress, AutofillType.Username)
                },
                onFill = {
                    emailInputValue = it
                    viewModel.setEmail(it)
                }
            ) }
            LocalAutofillTree.current += emailNode
            val emailColors = TextFieldDefaults.outlinedTextFieldColors(
                focusedLabelColor = StrideColor.textPrimaryDarker,
                focusedBorderColor = StrideColor.accentPrimary,
                cursorColor = StrideColor.accentPrimary
            )
            OutlinedTextField(
                value = emailInputValue,
                onValueChange = {
                    emailInputValue = it
                    viewModel.setEmail(emailInputValue)
                },
                modifier = Modifier
                    .constrainAs(email) {
                        // The first element in the chain, pinned 16 dp below the top of the sheet.
                        top.linkTo(parent.top, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .fillMaxWidth(0.9f)
                    .onGloballyPositioned {
                        // Autofill needs the field's window position to anchor its suggestions, so
                        // the node's box is refreshed whenever the field is laid out again.
                        emailNode.boundingBox = it.boundsInWindow()
                    }
                    .onFocusChanged { focusState ->
                        autofill?.apply {
                            // autofill is null when no autofill is available, and then nothing is
                            // requested. Otherwise focusing the field asks for suggestions and
                            // losing focus cancels them.
                            if (focusState.isFocused)
                                requestAutofillForNode(emailNode)
                            else cancelAutofillForNode(emailNode)
                        }
                    },
                enabled = true,
                label = { Text(text = "Email") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Email, contentDescription = null) },
                isError = false,
                colors = emailColors,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                )
            )

            Text(
                text = when (viewModelState.value.emailError) {
                    // With no error, the Text stays in the layout with empty content, so the
                    // password field keeps its constraint anchor to emailError.
                    null -> ""
                    OnboardingState.ValidationError.EMPTY -> stringResource(id = R.string.email_error_empty)
                    OnboardingState.ValidationError.LENGTH -> stringResource(id = R.string.email_error_long)
                    OnboardingState.ValidationError.INVALID -> stringResource(id = R.string.email_error_invalid)
                    // INCORRECT means different things per mode: on login it reports wrong
                    // credentials, on sign-up it reports an email that is already registered.
                    OnboardingState.ValidationError.INCORRECT ->
                        if (viewModelState.value.type == OnboardingState.Type.LOGIN) {
                            stringResource(id = R.string.email_error_incorrect)
                        } else stringResource(id = R.string.email_error_exists)
                },
                modifier = Modifier
                    .constrainAs(emailError) {
                        // The error text sits 16 dp under the email field, and the password field
                        // chains off its bottom.
                        top.linkTo(email.bottom, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    },
                color = StrideColor.error
            )

            var passwordInputValue by remember { mutableStateOf(viewModelState.value.password) }
            val passwordNode = remember(viewModelState.value.type) { AutofillNode(
                autofillTypes = if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                    // Sign-up hints a new password so a password manager can generate or save one.
                    listOf(AutofillType.NewPassword)
                } else {
                    // Login hints an existing password for filling from saved credentials.
                    listOf(AutofillType.Password)
                },
                onFill = {
                    passwordInputValue = it
                    viewModel.setPassword(it)
                }
            ) }
            LocalAutofillTree.current += passwordNode
            val passwordColors = TextFieldDefaults.outlinedTextFieldColors(
                focusedLabelColor = StrideColor.textPrimaryDarker,
                focusedBorderColor = StrideColor.accentPrimary,
                cursorColor = StrideColor.accentPrimary
            )
            OutlinedTextField(
                value = passwordInputValue,
                onValueChange = {
                    passwordInputValue = it
                    viewModel.setPassword(passwordInputValue)
                },
                modifier = Modifier
                    .constrainAs(password) {
                        // Anchored to the email error text rather than the email field, so the
                        // email error line always sits between the two fields.
                        top.linkTo(emailError.bottom, 8.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .fillMaxWidth(0.9f),
                enabled = true,
                label = { Text(text = "Password") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { viewModel.togglePasswordVisibility() }) {
                        // The icon shows the action a tap performs: an open eye while the text is
                        // hidden, a crossed eye while it is shown.
                        Icon(
                            imageVector = if (viewModelState.value.hidePassword) {
                                Icons.Filled.Visibility
                            } else {
                                Icons.Filled.VisibilityOff
                            },
                            contentDescription = null
                        )
                    }
                },
                isError = false,
                visualTransformation = if (viewModelState.value.hidePassword) {
                    // The same hidePassword flag controls masking, so the toggle above and the
                    // mask can never disagree.
                    PasswordVisualTransformation()
                } else
                    VisualTransformation.None,
                colors = passwordColors,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go
                ),
                keyboardActions = KeyboardActions(
                    onGo = { }
                )
            )
            Text(
                text = when (viewModelState.value.passwordError) {
                    // Same empty-text rule as the email error. Unlike the email error, INCORRECT
                    // maps to a single message for both modes.
                    null -> ""
                    OnboardingState.ValidationError.EMPTY -> stringResource(id = R.string.password_error_empty)
                    OnboardingState.ValidationError.LENGTH -> stringResource(id = R.string.password_error_length)
                    OnboardingState.ValidationError.INVALID -> stringResource(id = R.string.password_error_invalid)
                    OnboardingState.ValidationError.INCORRECT -> stringResource(id = R.string.password_error_incorrect)
                },
                modifier = Modifier
                    .constrainAs(passwordError) {
                        top.linkTo(password.bottom, 16.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    },
                color = StrideColor.error
            )
            StridePrimaryButton(
                onClickHandler = {
                    viewModel.submit()
                },
                state = viewModelState.value.processState,
                readyStateResource =
                    if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                        // The idle label depends on mode, and the button switches to the loading
                        // label while processState is loading.
                        R.string.start_saving
                    } else {
                        R.string.login
                    },
                loadingStateResource =
                    if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                        // For example, on sign-up the button reads the start-saving text when idle
                        // and the sign-up loading text while the request runs.
                        R.string.signup_loading
                    } else {
                        R.string.login_loading
                    },
                contentPadding = PaddingValues(16.dp),
                modifier = Modifier
                    .constrainAs(signupButton) {
                        // Placed 8 dp under the password error text, which continues the vertical
                        // chain.
                        top.linkTo(passwordError.bottom, 8.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .fillMaxWidth(0.9f)
            )
            StrideSecondaryButton(
                onClickHandler = {
                    if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                        // Calls the opposite mode's action, so the same button moves between the
                        // sign-up and login forms inside the sheet.
                        viewModel.logIn()
                    } else {
                        viewModel.signUp()
                    }
                },
                text =
                    if (viewModelState.value.type == OnboardingState.Type.SIGNUP) {
                        stringResource(id = R.string.do_you_have_an_account_log_in)
                    } else {
                        stringResource(id = R.string.dont_have_an_account_signup)
                    },
                modifier = Modifier
                    .constrainAs(loginButton) {
                        // Placed 8 dp under the submit button; the bottom link chains off this
                        // button.
                        top.linkTo(signupButton.bottom, 8.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .fillMaxWidth(0.9f),
                true,
                textStyle = StrideFont.secondaryButtonNormal,
            )

            val termsText = buildAnnotatedString {
                // The terms line is built as plain intro text, an underlined terms span, a
                // conjunction, an underlined privacy span and closing punctuation, all in the
                // secondary accent colour.
                withStyle(SpanStyle(color = StrideColor.accentSecondary)) {
                    append(stringResource(id = R.string.terms_and_privacy_intro))
                    append(" ")
                }
                // Wraps the terms span in an annotation whose tag and value are both TERMS. The
                // onClick handler looks up annotations of each tag at the tapped character offset,
                // so only taps inside this range call termsAction.
                pushStringAnnotation(ClickableTextTag.TERMS.toString(), ClickableTextTag.TERMS.toString())
                withStyle(
                    SpanStyle(color = StrideColor.accentSecondary, textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(id = R.string.terms_text))
                }
                // Closes the TERMS annotation so the conjunction that follows is not clickable.
                pop()
                withStyle(SpanStyle(color = StrideColor.accentSecondary)) {
                    append(" ")
                    append(stringResource(id = R.string.terms_and_privacy_conjunction))
                    append(" ")
                }
                // Marks the privacy span for the privacy lookup in onClick, in the same way as the
                // terms span.
                pushStringAnnotation(ClickableTextTag.PRIVACY.toString(), ClickableTextTag.PRIVACY.toString())
                withStyle(
                    SpanStyle(color = StrideColor.accentSecondary, textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(id = R.string.privacy_text))
                }
                // Ends the privacy annotation before the trailing punctuation.
                pop()
                withStyle(SpanStyle(color = StrideColor.accentSecondary)) {
                    append(stringResource(id = R.string.terms_and_privacy_punctuation))
                }
            }
            val forgotPasswordText = buildAnnotatedString {
                // The whole forgot-password text carries the PASSWORD tag. A tap passes the email
                // currently in view model state to passwordAction, which the fragment forwards to
                // the forgot-password screen.
                pushStringAnnotation(ClickableTextTag.PASSWORD.toString(), ClickableTextTag.PASSWORD.toString())
                withStyle(
                    SpanStyle(color = StrideColor.accentSecondary, textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(id = R.string.forgot_your_password))
                }
            }
            // Sign-up shows the terms and privacy links, login shows the forgotten password link
            val text = if (viewModelState.value.type == OnboardingState.Type.SIGNUP) termsText else forgotPasswordText
            ClickableText(
                text = text,
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 40.dp)
                    .constrainAs(terms) {
                        // Last element of the chain. The padding and fixed 40 dp height bound the
                        // tappable text area below the mode switch button.
                        top.linkTo(loginButton.bottom, 8.dp)
                        start.linkTo(parent.start, 16.dp)
                        end.linkTo(parent.end, 16.dp)
                        centerHorizontallyTo(parent)
                    }
                    .fillMaxWidth(0.7f)
                    .height(40.dp),
                style = StrideFont.disclaimerNormal,
                onClick = {
                    text.getStringAnnotations(ClickableTextTag.TERMS.toString(), it, it)
                        .firstOrNull()?.let { termsAction.invoke() }

                    text.getStringAnnotations(ClickableTextTag.PRIVACY.toString(), it, it)
                        .firstOrNull()?.let { privacyAction.invoke() }

                    text.getStringAnnotations(ClickableTextTag.PASSWORD.toString(), it, it)
                        .firstOrNull()?.let { passwordAction.invoke(viewModelState.value.email) }
                },
            )
        }
    )
}

/**
 * Full-height header screen shown behind the sheet. It draws nothing when content is null, so a
 * mode whose form content has not arrived shows no header.
 */
@Composable
fun SignUpOrLoginScreen(content: FormContent?) {
    content?.let {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(StrideColor.backgroundTertiary)) {
            StrideLogo()
            Text(
                text = it.title,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(horizontal = 16.dp),
                color = StrideColor.textPrimaryDarker,
                style = StrideFont.titleSemiBold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = it.subtitle,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(horizontal = 16.dp),
                color = StrideColor.textPrimaryDarker,
                style = StrideFont.subtitleNormal
            )
            // The weighted spacer takes the remaining height, which keeps the logo, title and
            // subtitle at the top with empty background below.
            Spacer(Modifier.weight(1f))
        }
    }
}




/**
 * Centred logo block shared by the carousel and the header screen: 60 dp of top space, the logo
 * scaled to fit a 150 dp width, then 24 dp below.
 */
@Composable
private fun StrideLogo(
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(60.dp))
        val painter = painterResource(id = R.drawable.stride_logo_black_rgb)
        Image(
            modifier = Modifier.width(150.dp),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Shows a fixed header, an auto-advancing pager of list items, a fixed footer and a dots row. The
 * pager reports Int.MAX_VALUE pages and maps each page to an item with rem(listSize), so paging
 * forward wraps round the list. listSize must be above zero, because Int.rem by zero throws
 * ArithmeticException.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SlidingCarousel(
    modifier: Modifier = Modifier,
    listSize: Int = 0,
    staticHeader: @Composable () -> Unit,
    scrollableContent: @Composable (Int) -> Unit,
    staticFooter: @Composable () -> Unit
) {
    // Practically endless pager; pages are mapped back onto the list with rem(listSize)
    val pagerState = rememberPagerState { Int.MAX_VALUE }
    pagerState.interactionSource.collectIsDraggedAsState()
    // Key for the auto-advance effect; it is rewritten after each automatic scroll so that the
    // effect restarts with a fresh wait.
    var pageKey by remember { mutableIntStateOf(0) }
    // Advances the carousel every three seconds
    LaunchedEffect(pageKey) {
        // Waits three seconds and then scrolls one page forward. When the scroll finishes, pageKey
        // takes the new page, which cancels this effect and starts it again, so each advance
        // begins a new three-second wait.
        repeat(Int.MAX_VALUE) {
            delay(3000)
            launch {
                // Moves forward from the current page even if the user has swiped meanwhile, so
                // the timer continues from wherever they left it.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                pageKey = pagerState.currentPage
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        staticHeader()
        // The pager starts at page 0. For a list of 3, pages 0 to 5 show items 0, 1, 2, 0, 1, 2.
        HorizontalPager(
            state = pagerState
        ) { page ->
            scrollableContent(page.rem(listSize))
        }
        Spacer(Modifier.weight(1f))
        staticFooter()
        // The selected dot uses the same rem mapping as the pages; for example, with 4 items on
        // page 9, dot 1 is highlighted.
        DotsIndicator(
            modifier = Modifier
                .padding(bottom = 32.dp)
                .align(Alignment.CenterHorizontally),
            totalDots = listSize,
            selectedIndex = pagerState.currentPage.rem(listSize),
            dotSize = 8.dp
        )
    }
}

/**
 * Row of dots in which the selected one takes the selected colour, dots within two places of it
 * are drawn at dotSize, and dots further away shrink to 4 dp.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color = StrideColor.accentSecondary,
    unSelectedColor: Color = StrideColor.textPrimaryNeutral,
    dotSize: Dp
) {
    LazyRow(
        modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        // index is below totalDots, so index.rem(totalDots) equals index. With 5 dots and dot 0
        // selected, dots 0 to 2 are full size and dots 3 and 4 are 4 dp.
        items(totalDots) { index ->
            IndicatorDot(
                color = if (index == selectedIndex) selectedColor else unSelectedColor,
                size = if (abs(index.rem(totalDots) - selectedIndex) < 3) dotSize else 4.dp
            )
        }
    }
}

/**
 * One filled circle: the box is sized first and then clipped to a circle, so the background colour
 * fills a round dot of the given diameter.
 */
@Composable
fun IndicatorDot(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color
) {
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}
