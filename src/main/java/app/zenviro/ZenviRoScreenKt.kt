/*
 * Builds a Compose screen that loads one project's info, groups its documents by category and
 * downloads each one in the background. The user can open documents, or switch to selection mode
 * and pick documents and the project address to share. ZenviRoScreen owns all the state:
 * projectState holds the fetched Resource, docsState holds the grouped CustomTextFieldBinding
 * items built from it, and address holds the selectable location. Child composables only receive
 * values and report changes through updateDocument and setAddress, and download progress goes
 * through updateDocument too, so progress and selection land in the same state. The share sheet
 * gathers the selected, fully downloaded files as FileProvider URIs, plus text built from the
 * address and links, and hands them to a chooser intent, shareWithCp, WhatsApp or email.
 */
package app.zenviro

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.api.ApiClient as AppClient
import app.api.FilesDataSource
import app.common.CommonUtilities
import app.repository.AddressViewData
import app.repository.CustomTextFieldBinding
import app.repository.GroupedDocuments
import app.repository.ZenviRoUiState
import app.repository.ProjectInfoCallback
import app.repository.ProjectRepository
import app.state.Resource
import app.state.ResourceRefresher
import app.state.dataOrNull
import app.ui.components.CheckIconButton
import app.ui.components.ProgressIndicator
import app.ui.components.RegularText
import app.ui.components.SemiBoldText
import app.ui.components.ErrorSnackbar as showErrorSnackbar
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.model.ProjectInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Draws one 104x136 dp tile with a blue border when selected. Images show the decoded file once
 * progress is exactly 1.0, a spinner before that, and nothing until the file exists. Link
 * documents always show a link icon, and everything else shows a document icon or a spinner.
 */
@Composable
fun DocumentItem(
  item: CustomTextFieldBinding,
  file: File,
  onClick: () -> Unit
) {
  val borderColor = if (item.selected) {
    colorResource(id = R.color.blue)
  } else {
    colorResource(id = R.color.base_gray_10)
  }

  val mime = MimeTypeMap.getFileExtensionFromUrl(item.document.resource_url)
    .let { extension -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) }
    ?: "*/*"

  // Every branch uses one modifier, so all tile variants share the same size, border, clip and
  // click handling.
  val indication = ripple()
  val interactionSource = remember { MutableInteractionSource() }
  val itemModifier = Modifier
    .size(104.dp, 136.dp)
    .border(2.dp, borderColor, RoundedCornerShape(6.dp))
    .clip(RoundedCornerShape(8.dp))
    .clickable(
      interactionSource = interactionSource,
      indication = indication,
      onClick = onClick
    )

  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    when {
      // Branch order matters: a document whose URL has an image extension is drawn as an image
      // even when its document_type is "link".
      mime.startsWith("image/") -> {
        // nothing is shown until the file has been created
        if (file.exists()) {
          // Progress is compared with exactly 1.0, so the bitmap is decoded only after the
          // download reports completion, not while the file is still being written.
          if (item.progress == 1.0) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            Image(
              bitmap = bitmap.asImageBitmap(),
              contentDescription = null,
              modifier = itemModifier,
              contentScale = ContentScale.Crop
            )
          } else {
            Box(modifier = itemModifier) {
              ProgressIndicator()
            }
          }
        }
      }
      // Link tiles ignore progress entirely.
      item.document.document_type == "link" -> {
        Box(modifier = itemModifier) {
          Icon(
            imageVector = Icons.Outlined.Link,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = colorResource(id = R.color.base_gray_100),
          )
        }
      }
      else -> {
        val progress = item.progress
        // Non-image files show a spinner until progress reaches exactly 1.0.
        if (progress == 1.0) {
          Box(modifier = itemModifier) {
            Icon(
              imageVector = Icons.Outlined.Description,
              contentDescription = null,
              modifier = Modifier.align(Alignment.Center),
              tint = colorResource(id = R.color.base_gray_100)
            )
          }
        } else {
          Box(modifier = itemModifier) {
            ProgressIndicator()
          }
        }
      }
    }
    Spacer(modifier = Modifier.height(8.dp))
    SemiBoldText(item.document.name, textAlign = TextAlign.Center)
  }
}

/**
 * Selection mode starts on only when a channelPartner is given. That choice also decides which
 * share dialog PartnerShareSheet shows later.
 */
@Composable
fun ZenviRoScreen(
  projectId: Long,
  channelPartner: ChannelPartner? = null,
  projectRepository: ProjectRepository,
  downloadSource: FilesDataSource,
  navigateBack: () -> Unit,
  shareWithCp: (Array<String>, String) -> Unit
) {
  val isSelectionMode = remember { mutableStateOf(channelPartner != null) }

  // Throws when AppClient.instance is null. The result is delivered asynchronously through
  // enqueue, with the callback wrapped in ProjectInfoCallback.
  val fetchProjectInfo: ((Resource<ProjectInfo>) -> Unit) -> Unit = { callback ->
    val appClient = AppClient.instance
      ?: throw RuntimeException("Need to initialize AppClient first!")
    appClient.leadApi.getProjectInfo(projectId).enqueue(ProjectInfoCallback(callback))
  }

  // The starting value has no data and the loading flag set, so the first frame takes the spinner
  // branch of the Scaffold content.
  val projectState = remember {
    mutableStateOf<Resource<ProjectInfo>>(Resource.Content(null, true))
  }
  // The refresher is passed to the error snackbar as its retry action, so a retry writes into the
  // same projectState.
  val refresh = ResourceRefresher(fetchProjectInfo, projectState)
  // A constant key makes this run once, when the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(null) { refresh() }
  val resource = projectState.value

  // Keyed on the loaded data, so when new project info arrives the address is rebuilt with
  // selected = false and any earlier address selection is dropped.
  val (address, setAddress) = remember(resource.dataOrNull()) {
    val metaData = resource.dataOrNull()?.meta_data
    mutableStateOf(AddressViewData(metaData?.address, metaData?.gmaps_url, false))
  }
  // Recomputed for each new resource value and true only for Failure. Dismissing the snackbar
  // hides it until the next resource value.
  val (showError, setShowError) = remember(resource) {
    mutableStateOf(resource is Resource.Failure)
  }
  val (showShareSheet, setShowShareSheet) = remember { mutableStateOf(false) }

  // Rebuilt whenever the data changes. groupBy keeps first-appearance order, so categories [A, B,
  // A] become group A with 2 documents, then B with 1. The state is null while there is no data.
  val docsState = remember(resource.dataOrNull()) {
    mutableStateOf(
      resource.dataOrNull()?.let { info ->
        ZenviRoUiState(
          info,
          info.documents
            .groupBy { it.category }
            .map { (category, documents) ->
              GroupedDocuments(category, documents.map { CustomTextFieldBinding(it) })
            }
        )
      }
    )
  }
  // With no data, every consumer gets an empty list and draws no groups.
  val groupedDocuments = docsState.value?.groupedDocuments ?: ArrayList()

  // replaces the document with the same id inside the group with the same category
  val updateDocument: (GroupedDocuments, CustomTextFieldBinding) -> Unit = remember(docsState) {
    { selectedGroup: GroupedDocuments, selectedDoc: CustomTextFieldBinding ->
      val current = docsState.value!!
      // Groups are matched by category and documents by id, not by object identity, so a stale
      // group or document passed in still finds its slot. Categories are unique because they come
      // from groupBy. Groups that don't match are reused as they are.
      val updatedGroups = current.groupedDocuments.map { group ->
        if (group.category == selectedGroup.category) {
          GroupedDocuments(
            group.category,
            group.documents.map { document ->
              if (document.document.id == selectedDoc.document.id) selectedDoc else document
            }
          )
        } else {
          group
        }
      }
      // Writing a new state object triggers recomposition. Because each call reads docsState.value
      // afresh, a run of calls builds up its changes one after another.
      docsState.value = ZenviRoUiState(current.projectInfo, updatedGroups)
    }
  }

  // Each time new data arrives, one download is started per document on the IO dispatcher, links
  // included.
  LaunchedEffect(resource.dataOrNull()) {
    docsState.value?.let { state ->
      for (group in state.groupedDocuments) {
        for (document in group.documents) {
          CoroutineScope(Dispatchers.IO).launch {
            downloadSource.download(document.document.resource_url) { progress ->
              // Copies the progress onto the document as it stands now, so a selection made
              // during the download is kept.
              val current = docsState.value!!.groupedDocuments.flatMap { it.documents }
                .first { it.document.id == document.document.id }
              // Passes the group captured when the download started; updateDocument only uses its
              // category.
              updateDocument(group, current.copy(progress = progress))
            }
          }
        }
      }
    }
  }

  // The share data is rebuilt on every recomposition while the sheet is open, so it reflects the
  // current selection and progress.
  if (showShareSheet) {
    val context = LocalContext.current
    // Starts as "A - G" (address, then maps URL) only when the address is selected, otherwise
    // empty. Each selected link then adds "\n\n" plus its name and URL.
    var shareText = if (address.selected) address.address + " - " + address.gmapsUrl else ""

    val selectedDocs = groupedDocuments.flatMap { it.documents }.filter { it.selected }
    // Only non-link documents with progress exactly 1.0 are shared as files, so selected downloads
    // that are unfinished are left out without notice.
    val (links, files) = selectedDocs.partition { it.document.document_type == "link" }
    val urls = files.filter { it.progress == 1.0 }.map { it.document.resource_url }
    for (link in links) {
      shareText = shareText + "\n\n" + link.document.name + " " + link.document.resource_url
    }
    // These string URIs feed the Share with CP, WhatsApp and email paths. The authority is the
    // package name plus ".fileprovider", and it must match the FileProvider declared for the app.
    val uris = urls.map { url ->
      val file = downloadSource.fileForUrl(url)
      val uri = FileProvider.getUriForFile(
        context,
        context.packageName.toString() + ".fileprovider",
        file
      )
      uri.toString()
    }

    // Remembered so the same lambda instance is reused across recompositions.
    val onRequestClose = remember(setShowShareSheet) { { setShowShareSheet(false) } }

    // The dialog shows the WhatsApp and Email buttons only when channelPartner is non-null, and
    // that is what the channelPartner!! in those two handlers relies on.
    PartnerShareSheet(
      partner = channelPartner,
      onRequestClose = onRequestClose,
      onClickShareVia = {
        setShowShareSheet(false)
        try {
          // Text always goes in EXTRA_TEXT; "text/plain" remains the type only when there are no
          // files.
          val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
          intent.putExtra(Intent.EXTRA_TEXT, shareText)
          intent.type = "text/plain"
          val fileUris = urls.map { url ->
            val file = downloadSource.fileForUrl(url)
            val uri = FileProvider.getUriForFile(
              context,
              context.packageName.toString() + ".fileprovider",
              file
            )
            // The type is overwritten for each file, so the last file wins: [a.pdf, b.png] ends as
            // "image/png".
            intent.type = MimeTypeMap.getSingleton()
              .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.name))
              ?: "*/*"
            uri
          }
          // EXTRA_STREAM is added only when at least one file is shared.
          if (fileUris.isNotEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(fileUris))
          }
          // NEW_TASK is added because the chooser is started from a plain context.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          context.startActivity(Intent.createChooser(intent, "Project Details"))
        } catch (e: Exception) {
          // Failures are only logged; the sheet is already closed at this point.
          Log.e("DownloadService", "Failed to Share Docs", e)
        }
      },
      onClickShareWithCp = {
        setShowShareSheet(false)
        shareWithCp(uris.toTypedArray(), shareText)
      },
      onClickWhatsApp = {
        setShowShareSheet(false)
        CommonUtilities.pickPhoneNumber(context as FragmentActivity, channelPartner!!) {
          // Runs with the result of pickPhoneNumber as it, sending the same string URIs and text
          // that the other partner paths use.
          CommonUtilities.sendViaWhatsApp(context, it, uris.toTypedArray(), shareText)
        }
      },
      onClickEmail = {
        setShowShareSheet(false)
        CommonUtilities.shareFiles(
          context,
          CommonUtilities.Companion.ShareOptions(email = channelPartner!!.email, text = shareText),
          uris.toTypedArray()
        )
      }
    )
  }

  // The Box lets the error snackbar overlay the bottom of the Scaffold.
  Box(modifier = Modifier.fillMaxSize()) {
    Scaffold(
      topBar = {
        ZenviRoTopBar(
          allowMultiSelection = isSelectionMode.value,
          selectedDocs = groupedDocuments,
          address = address,
          onAddressChange = setAddress,
          navigateBack = navigateBack,
          onDocumentChange = updateDocument
        )
      },
      floatingActionButton = {
        val onShare = remember(setShowShareSheet) { { setShowShareSheet(true) } }
        ShareFloatingButton(isSelectionMode, groupedDocuments, address.selected, onShare)
      },
      backgroundColor = colorResource(id = R.color.base_gray_10)
    ) {
      // The spinner replaces the content only while loading with no data. A refresh that already
      // has data keeps the current list visible.
      val loadingWithoutData = resource is Resource.Content && resource.isLoading && resource.data == null
      val loadingWithData = resource is Resource.Content && resource.isLoading && resource.data != null
      if (loadingWithoutData && !loadingWithData) {
        ProgressIndicator()
        // Returning here skips the location and document list entirely.
        return@Scaffold
      }
      Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.background(colorResource(id = R.color.white))) {
          val projectInfo = resource.dataOrNull()
          if (projectInfo != null) {
            // The location row appears only once project info is present.
            LocationField(
              isSelectionMode = isSelectionMode.value,
              isSelected = address.selected,
              projectName = projectInfo.name,
              address = address,
              onClick = {
                if (isSelectionMode.value) {
                  // Outside selection mode a tap on the location does nothing.
                  setAddress(address.copy(selected = !address.selected))
                }
              }
            )
          }
          // allowEmpty follows selection mode, switching the groups between select-all headers
          // with toggling taps and plain headers with taps that open.
          DocumentGroupList(
            allowEmpty = isSelectionMode.value,
            groupedSelectableDocs = groupedDocuments,
            downloadSource = downloadSource,
            onSelect = updateDocument
          )
        }
        // Leaves room so the floating share button does not cover the last row.
        Spacer(modifier = Modifier.height(80.dp))
      }
    }

    // Retry calls refresh, and dismissing sets showError to false.
    showErrorSnackbar(
      showError,
      "Failed to fetch Project Documents",
      Modifier.align(Alignment.BottomCenter),
      refresh,
      remember(setShowError) { { setShowError(false) } }
    )
  }
}

/**
 * Shows partner channels (email and WhatsApp) when a partner is given, and generic share options
 * when it is null.
 */
@Composable
fun PartnerShareSheet(
  partner: ChannelPartner?,
  onRequestClose: () -> Unit,
  onClickShareVia: () -> Unit,
  onClickShareWithCp: () -> Unit,
  onClickWhatsApp: () -> Unit,
  onClickEmail: () -> Unit
) {
  // Bottom padding is 0 because the buttons inside carry their own vertical padding.
  val modifier = Modifier
    .background(Color.White, RoundedCornerShape(8.dp))
    .padding(16.dp, 16.dp, 16.dp, 0.dp)

  Dialog(onDismissRequest = onRequestClose) {
    if (partner != null) {
      ShareViaButtons(modifier, partner, onClickWhatsApp, onClickEmail)
    } else {
      ShareProjectDetails(modifier, onClickShareVia, onClickShareWithCp)
    }
  }
}

/**
 * In selection mode the header is a check button over a single item (count 1, selected 1 or 0);
 * otherwise it is a plain "Location" label. The name and address column is clickable, and the
 * caller decides what a click does.
 */
@Composable
fun LocationField(
  isSelectionMode: Boolean,
  isSelected: Boolean,
  projectName: String,
  address: AddressViewData,
  onClick: () -> Unit
) {
  if (isSelectionMode) {
    CheckIconButton(1, if (isSelected) 1 else 0, onClick, "Select location")
  } else {
    RegularText("Location", modifier = Modifier.padding(19.dp))
  }

  Column(
    modifier = Modifier
      .padding(horizontal = 20.dp)
      .padding(bottom = 24.dp)
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = onClick
      )
  ) {
    SemiBoldText(projectName)
    Spacer(modifier = Modifier.height(8.dp))
    // A null address is shown as empty text.
    RegularText(address.address ?: "")
  }
  Divider(color = colorResource(id = R.color.base_gray_10), startIndent = 16.dp)
}

/**
 * For each group, draws a header, a horizontally scrolling row of tiles, and a divider between
 * groups but not after the last one.
 */
@Composable
fun DocumentGroupList(
  allowEmpty: Boolean,
  groupedSelectableDocs: List<GroupedDocuments>,
  downloadSource: FilesDataSource,
  onSelect: (GroupedDocuments, CustomTextFieldBinding) -> Unit,
) {

  groupedSelectableDocs.forEachIndexed { index, group ->

    val totalCount = group.documents.size
    val selectedCount = group.documents.count { it.selected }

    if (allowEmpty) {
      // With 0 selected the label reads "Select all " plus the category; with 2 selected it reads
      // "2 selected".
      val label = if (selectedCount == 0) "Select all " + group.category else "$selectedCount selected"
      CheckIconButton(
        totalCount,
        selectedCount,
        {
          // If any document is unselected, the tap selects all; if all are selected, it clears
          // all. For 3 of 3 selected, selectAll is false.
          val selectAll = selectedCount != totalCount
          // Sends one onSelect per document. updateDocument rereads the state on each call, so all
          // of them take effect.
          group.documents.forEach { onSelect(group, it.copy(selected = selectAll)) }
        },
        label,
        { Text("$totalCount") }
      )
    } else {
      RegularText(group.category, modifier = Modifier.padding(16.dp))
    }

    Row(
      modifier = Modifier
        .horizontalScroll(rememberScrollState())
        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
      val context = LocalContext.current
      group.documents.forEachIndexed { documentIndex, item ->
        val uriHandler = LocalUriHandler.current
        // The file path is resolved whether or not the download has finished; DocumentItem checks
        // whether the file exists.
        val file = downloadSource.fileForUrl(item.document.resource_url)
        DocumentItem(
          item = item,
          file = file,
          onClick = {
            if (allowEmpty) {
              // In selection mode a tap only toggles selection, even for links.
              onSelect(group, item.copy(selected = !item.selected))
            } else if (item.document.document_type == "link") {
              // Outside selection mode, links open through the platform URI handler and other
              // documents through downloadSource.
              uriHandler.openUri(item.document.resource_url)
            } else {
              downloadSource.openFile(context, item.document.resource_url)
            }
          }
        )

        // spacing between adjacent documents
        if (documentIndex < group.documents.lastIndex) {
          // Spacing is added only between tiles, never after the last one.
          Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        }
      }
    }
    // group divider
    if (index < groupedSelectableDocs.lastIndex) {
      Divider(color = colorResource(id = R.color.base_gray_10), startIndent = 16.dp)
    }
  }
}

/**
 * The first tap only turns on selection mode, which widens the button and adds the "Share" label.
 * Later taps open the share sheet only when the address or at least one document is selected;
 * otherwise they do nothing. This writes the screen's isSelectionMode state directly.
 */
@Composable
fun ShareFloatingButton(
  isSelectionMode: MutableState<Boolean>,
  groupedDocuments: List<GroupedDocuments>,
  isAddressSelected: Boolean,
  onShare: () -> Unit
) {
  val backgroundColor = colorResource(id = R.color.base_blue_100)
  // A fixed 48 dp size fits the icon alone; the minimum width lets the button grow to fit the
  // label.
  val modifier = if (isSelectionMode.value) {
    Modifier.sizeIn(minWidth = 48.dp)
  } else {
    Modifier.size(48.dp)
  }

  ExtendedFloatingActionButton(
    text = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = Icons.Outlined.Share, contentDescription = null)
        if (isSelectionMode.value) {
          Text("Share")
        }
      }
    },
    onClick = {
      if (!isSelectionMode.value) {
        isSelectionMode.value = true
      } else if (isAddressSelected || groupedDocuments.any { group -> group.documents.any { it.selected } }) {
        onShare()
      }
    },
    modifier = modifier,
    shape = CircleShape,
    backgroundColor = backgroundColor
  )
}

/**
 * The header counts the location as an extra entry, so 4 documents with 2 selected plus a selected
 * address reads 3 of 5.
 */
@Composable
fun ZenviRoTopBar(
  allowMultiSelection: Boolean,
  selectedDocs: List<GroupedDocuments>,
  address: AddressViewData,
  onAddressChange: (AddressViewData) -> Unit,
  navigateBack: () -> Unit,
  onDocumentChange: (GroupedDocuments, CustomTextFieldBinding) -> Unit
) {
  val documents = selectedDocs.flatMap { it.documents }
  // the location counts as one selectable entry
  val totalCount = documents.size + 1
  // The address adds 1 to the selected count only when it is selected.
  val selectedCount = documents.count { it.selected } + if (address.selected) 1 else 0

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .height(dimensionResource(id = R.dimen.app_bar_height))
      .background(colorResource(id = R.color.white))
  ) {
    if (allowMultiSelection) {
      CheckIconButton(
        totalCount,
        selectedCount,
        {
          // Follows the same toggle rule as the group headers, but applies it to the address and
          // to every document in every group.
          val selectAll = selectedCount != totalCount
          onAddressChange(address.copy(selected = selectAll))
          selectedDocs.forEach { group ->
            group.documents.forEach { onDocumentChange(group, it.copy(selected = selectAll)) }
          }
        },
        "Select all",
        {
          // The close button, which navigates back, appears only in selection mode.
          IconButton(onClick = navigateBack) {
            Icon(imageVector = Icons.Outlined.Close, contentDescription = null)
          }
        }
      )
    } else {
      // Outside selection mode the bar shows only a title.
      RegularText("Project documents", modifier = Modifier.padding(19.dp))
    }
    Divider(color = colorResource(id = R.color.base_gray_10))
  }
}

/**
 * The email button is disabled and drawn in gray when the partner has no email; WhatsApp is always
 * enabled.
 */
@Composable
fun ShareViaButtons(
  modifier: Modifier,
  channelPartner: ChannelPartner?,
  onClickWhatsApp: () -> Unit,
  onClickEmail: () -> Unit
) {
  Column(modifier = modifier) {
    Text("Share via")
    Row {
      TextButton(
        onClick = onClickEmail,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 16.dp),
        enabled = channelPartner?.email != null
      ) {
        Text(
          "Email",
          color = if (channelPartner?.email != null) colorResource(id = R.color.colorAccent) else colorResource(
            id = R.color.base_gray_70
          )
        )
      }
      TextButton(
        onClick = onClickWhatsApp,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 16.dp)
      ) { Text("WhatsApp") }
    }
  }
}

/**
 * Two equal-width buttons, one for the system share chooser and one that passes the share data to
 * the shareWithCp callback.
 */
@Composable
fun ShareProjectDetails(
  modifier: Modifier,
  onClickShareVia: () -> Unit,
  onClickShareWithCp: () -> Unit
) {
  Column(modifier = modifier) {
    Text("Share project details")
    Spacer(modifier = Modifier.height(8.dp))
    Row {
      TextButton(
        onClick = onClickShareVia,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 16.dp)
      ) { Text("Share") }
      TextButton(
        onClick = onClickShareWithCp,
        modifier = Modifier
          .weight(1f)
          .padding(vertical = 16.dp)
      ) {
        Text("Share with CP")
      }
    }
  }
}
