/*
 * Shows a bottom sheet that explains how to earn one kind of loyalty point. populateViews fills
 * the introduction from the localized loyalty page and feeds the point's steps and sorted
 * conditions to a grouped list adapter. It then builds a table with one row per branch, where
 * tapping an address opens that branch's location, and styles the action button by whether the
 * point is completed. The point and the currency symbol are resolved lazily from this fragment the
 * first time populateViews reads them. The permission launcher is registered while the fragment is
 * being constructed, before any view work.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import com.elmerio.R
import app.util.primaryColor
import app.loyalty.prizes.PrizeGroupAdapter
import android.Manifest
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.callbacks4.CallbackDispatcher
import app.compat.ContextColors
import com.google.android.gms.maps.model.LatLng
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileHeaderBinding
import app.decoration.SpacingItemDecoration
import handlers.LocationClickListener
import javax.inject.Inject
import app.util.StoreSettingsReader as SettingsManager
import app.loyalty.sheets.HowToEarnClickListener
import app.loyalty.sheets.HowToEarnPointProvider
import app.loyalty.sheets.HowToEarnSupplier
import app.loyalty.sheets.NoOpViewConsumer
import app.loyalty.sheets.TagSelectionHandler
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.setFontTypeface as applyFont
import app.util.formatPointsLabel

@AndroidEntryPoint
class HowToEarnPointsSheetFragment : Hilt_HowToEarnPointsSheetFragment<ProfileHeaderBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * The base class gets the view model through this override.
     */
    override fun createViewModel() = viewModel

    // Set by the screen that opens the sheet: the action button hands it the point.
    var locationHelper: ((LoyaltyProgram.Point) -> Unit)? = null

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: app.config.CurrencyRateManager

    var userLocation: LatLng? = null

    /**
     * One adapter instance lives as long as the fragment, and each populateViews call replaces its
     * groups instead of creating a new adapter.
     */
    private val adapter = PrizeGroupAdapter()

    /**
     * Resolved on first access through HowToEarnPointProvider, which receives this fragment.
     */
    val point: LoyaltyProgram.Point by lazy(HowToEarnPointProvider(this))

    /**
     * The supplier's result is cast to String, so any other type throws ClassCastException on
     * first access.
     */
    private val currencySymbol: String by lazy { HowToEarnSupplier(this, 1).invoke() as String }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileHeaderBinding =
        ProfileHeaderBinding.inflate(inflater, container, false)

    override fun populateViews() {
        // Runs before the binding check, so it takes effect even when the method returns early.
        setDefaultShowListener()

        val earnBinding = binding ?: return

        // Holds the localized strings for the loyalty page, read by key for the labels below and
        // for the first-order and completed texts.
        val loyaltyProgram = languageWords.pages.loyaltyProgram

        earnBinding.addressText.text = loyaltyProgram["start"]
        earnBinding.dateText.text = loyaltyProgram["encourage"]
        earnBinding.phoneText.text = loyaltyProgram["pos_branches"]
        earnBinding.emailText.text = loyaltyProgram["pos_desc"]

        // The avatar icon gets listener argument 0, and the action button further down gets
        // argument 1.
        earnBinding.avatarIcon.setOnClickListener(HowToEarnClickListener(this, 0))

        earnBinding.rvExchangePoints.adapter = adapter
        // Keeps up to five off-screen item views for reuse, and fixed size tells the list that its
        // own size does not depend on the adapter's contents.
        earnBinding.rvExchangePoints.setItemViewCacheSize(5)
        earnBinding.rvExchangePoints.setHasFixedSize(true)
        // Adds 12dp of spacing below each item.
        earnBinding.rvExchangePoints.addItemDecoration(
            SpacingItemDecoration(
                bottomSpacing = ViewUtils.dpToPx(12f)
            )
        )

        val pointsText = formatPointsLabel(
            point,
            currencySymbol,
            languageWords
        )
        earnBinding.sectionTitle.setTitle(pointsText)

        val primaryBg = ViewUtils.getColor(earnBinding.sectionTitle, R.color.highlight_soft)
        earnBinding.sectionTitle.background = DrawableFactory.createBackground(
            cornerRadius = ViewUtils.dimension(4f, DimensionUnit.DP),
            solidColor = primaryBg
        )

        // Each section is shown only when its list is non-null and has at least one entry.
        earnBinding.layoutInstructions.visibility =
            if (!point.steps.isNullOrEmpty()) View.VISIBLE else View.GONE
        earnBinding.layoutBranches.visibility =
            if (!point.branches.isNullOrEmpty()) View.VISIBLE else View.GONE

        val listBinding = binding
        if (listBinding != null) {
            listBinding.rvExchangePoints.visibility = View.VISIBLE
            // The adapter always gets exactly two groups, steps first and conditions second, even
            // when either group is empty; with two steps and three conditions, the groups hold 2
            // and 3 items.
            val groups = ArrayList<ArrayList<LoyaltyProgram.CombinedConditionsAndSteps>>()
            val stepItems = ArrayList<LoyaltyProgram.CombinedConditionsAndSteps>()
            // Step items carry only a name and a key, with null where a condition would have its
            // points.
            point.steps?.forEach { step ->
                stepItems.add(LoyaltyProgram.CombinedConditionsAndSteps(step.name, step.key, null))
            }
            groups.add(stepItems)
            val conditionItems = ArrayList<LoyaltyProgram.CombinedConditionsAndSteps>()
            // Conditions are taken in sortedConditions order, together with their points, value,
            // customizable flag and condition.
            for (condition in point.sortedConditions) {
                conditionItems.add(
                    LoyaltyProgram.CombinedConditionsAndSteps(
                        condition.name,
                        condition.key,
                        condition.points,
                        condition.conditionValue,
                        condition.isConditionCustomizable,
                        condition.condition
                    )
                )
            }
            groups.add(conditionItems)
            // The words and currency code are set before the refresh so every rebound row sees
            // them.
            adapter.languageWords = languageWords
            adapter.currencyCode = currencySymbol
            // Clearing before addAll replaces the previous groups instead of appending to them,
            // and notifyDataSetChanged then rebinds the whole list.
            adapter.groups.clear()
            adapter.groups.addAll(groups)
            adapter.notifyDataSetChanged()
        }
        adapter.stepListener = TagSelectionHandler(this, 1)

        val tablePoint = point
        val tableBinding = binding
        if (tableBinding != null) {
            val branchesTable = tableBinding.branchesTable
            if (branchesTable != null) {
                // The table follows the same rule as the branches section and is hidden when there
                // are no branches.
                branchesTable.visibility =
                    if (!tablePoint.branches.isNullOrEmpty()) View.VISIBLE else View.GONE
                val branches = tablePoint.branches
                if (branches != null) {
                    for (branch in branches) {
                        val size = branches.size
                        val row = TableRow(binding?.branchesTable?.context)
                        // Each row spans the table's width and centres its cells.
                        row.layoutParams = TableLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        row.setGravity(Gravity.CENTER)

                        val name = branch.name
                        if (name != null) {
                            val nameView = TextView(binding?.branchesTable?.context)
                            // A width of 0 with weight 1 makes the name and address cells share
                            // the row width equally.
                            nameView.layoutParams =
                                TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            nameView.maxLines = 2
                            nameView.ellipsize = TextUtils.TruncateAt.END
                            nameView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            nameView.gravity = Gravity.CENTER
                            nameView.setPadding(
                                ViewUtils.dpToPx(12f),
                                ViewUtils.dpToPx(8f),
                                ViewUtils.dpToPx(12f),
                                ViewUtils.dpToPx(8f)
                            )
                            nameView.setTextColor(ContextColors.getColor(requireContext(), R.color.text_main_dark))
                            nameView.textSize = 14f
                            nameView.applyFont(FontTypeface.NORMAL)
                            nameView.text = name
                            row.addView(nameView)
                        }

                        // The separator is added whether or not the branch has a name or an
                        // address.
                        row.addView(
                            DrawableFactory.createSeparator(
                                binding?.branchesTable?.context ?: requireContext()
                            )
                        )

                        val address = branch.address
                        if (address != null) {
                            // A missing location or coordinate becomes 0.0, so every address still
                            // gets a LatLng for its click listener.
                            val latitude = branch.location?.lat ?: 0.0
                            val longitude = branch.location?.lon ?: 0.0
                            val branchLocation = LatLng(latitude, longitude)
                            val addressView = ElmerioTextView(
                                binding?.branchesTable?.context ?: requireContext(),
                                null
                            )
                            addressView.id = View.generateViewId()
                            addressView.layoutParams =
                                TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            addressView.maxLines = 2
                            addressView.textSize = 14f
                            addressView.ellipsize = TextUtils.TruncateAt.END
                            addressView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            addressView.gravity = Gravity.CENTER
                            addressView.setTextColor(ViewUtils.getColor(addressView, R.color.text_main_dark))
                            addressView.applyFont(FontTypeface.MEDIUM)
                            addressView.setPadding(
                                ViewUtils.dpToPx(12f),
                                ViewUtils.dpToPx(8f),
                                ViewUtils.dpToPx(12f),
                                ViewUtils.dpToPx(8f)
                            )
                            // The icon is drawn at the start edge, which follows the layout
                            // direction in right-to-left languages.
                            addressView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ElmerioUtils.createIconDrawable(
                                    addressView.context,
                                    "\uef0a".codePointAt(0),
                                    ContextColors.getColor(requireContext(), R.color.text_main_dark),
                                    ViewUtils.dimension(14f, DimensionUnit.DP)
                                ),
                                null,
                                null,
                                null
                            )
                            addressView.compoundDrawablePadding = ViewUtils.toPx(addressView, 8f).toInt()
                            addressView.text = address
                            // The address also serves as the content description, so accessibility
                            // services read the same text.
                            addressView.contentDescription = address
                            // Tapping the address passes this fragment and the branch's
                            // coordinates to LocationClickListener.
                            addressView.setOnClickListener(LocationClickListener(19, this, branchLocation))
                            row.addView(addressView)
                        }

                        DrawableFactory.setRowBackground(
                            row,
                            size,
                            requireContext(),
                            binding?.branchesTable,
                            R.color.surface_white,
                            R.color.surface_variant_fill
                        )
                        // The row is attached before the divider check so that childCount includes
                        // it.
                        binding?.branchesTable?.addView(row)

                        // The last row gets no bottom divider
                        if (binding?.branchesTable?.childCount == size) continue

                        row.addView(
                            DrawableFactory.createHorizontalDivider(
                                binding?.branchesTable?.context ?: requireContext()
                            )
                        )
                    }
                }
            }
        }

        // A null icon leaves the badge text null; otherwise the code point becomes the glyph
        // string shown in the badge.
        val codePoint = point.icon?.let { ElmerioUtils.codePointToString(it) }
        earnBinding.badgeIcon.text = codePoint

        val badgeBgColor = ViewUtils.getColor(earnBinding.badgeIcon, R.color.highlight_soft)
        earnBinding.badgeIcon.background = DrawableFactory.createBackground(
            cornerRadius = ViewUtils.dimension(250f, DimensionUnit.DP),
            solidColor = badgeBgColor
        )

        earnBinding.statusText.text = loyaltyProgram["first_order_reward_desc"]
        // Only the first-order and complete-personal-information point types show this reward
        // note.
        earnBinding.statusText.visibility =
            when (point.key) {
                LoyaltyProgram.PointType.FirstOrder,
                LoyaltyProgram.PointType.CompletePersonalInformation -> View.VISIBLE
                else -> View.GONE
            }

        earnBinding.footerText.text = point.name.toString()

        // In the completed state the button is disabled below, so this listener receives no clicks
        // then.
        earnBinding.btnAction.setOnClickListener(HowToEarnClickListener(this, 1))

        // A null isCompleted counts as not completed.
        val completed = point.isCompleted == true

        // Completed points get the fixed completed fill, the completed label and a disabled
        // button.
        if (completed) {
            earnBinding.btnAction.background = DrawableFactory.createBackground(
                cornerRadius = ViewUtils.dimension(8f, DimensionUnit.DP),
                solidColor = ContextColors.getColor(requireContext(), R.color.loyalty_completed_fill)
            )
            earnBinding.tvAction.text = loyaltyProgram["completed"]
            earnBinding.btnAction.isEnabled = false
            earnBinding.tvAction.setTextColor(ViewUtils.getColor(earnBinding.btnAction, R.color.loyalty_completed_text))
        } else {
            val info = point

            // Points still to be earned get a primary-coloured button labelled with the point's
            // description.
            earnBinding.btnAction.background = DrawableFactory.createBackground(
                cornerRadius = ViewUtils.dimension(8f, DimensionUnit.DP),
                solidColor = primaryColor()
            )

            earnBinding.tvAction.text = info.description
            earnBinding.tvAction.setTextColor(
                ElmerioUtils.darkenColor(0.6f, primaryColor())
            )
            earnBinding.tvAction.setTextColor(ViewUtils.getColor(earnBinding.btnAction, R.color.surface_white))

            ElmerioUtils.setClickHandler(
                earnBinding.root,
                NoOpViewConsumer.DEFAULT
            )
        }
    }

    /**
     * registerForActivityResult has to run before the fragment is created, and this property
     * initializer runs it during construction; the callback receives a map from each requested
     * permission to whether it was granted.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackDispatcher(this, 15) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Coarse and fine location, given as the array of names that the multiple-permissions contract
     * takes.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
}
