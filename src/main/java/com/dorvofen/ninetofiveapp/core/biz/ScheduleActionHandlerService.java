/*
 * Edits the in-memory schedule grid as shifts are added, edited, deleted, moved and copied, and
 * marks which rows the acting employee may act on. Each row keeps its slots in one flat list with
 * rowSize slots per grid row, so index i and index i + rowSize are the same column one row apart.
 * Slot types from Schedule.ShiftStatus tell free CREATE slots apart from FAKE_SHIFT fillers,
 * NON_ACTION blocks and the hidden NO_SHIFT item. Normal mode finds SubHeaderItem rows by category
 * id, and position mode finds HeaderItem rows by position id. Public methods return RxJava
 * Observables whose steps change the passed lists and items in place and then emit them.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.app.Activity;
import android.util.Pair;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.PositionRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.BreaksServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingShiftServerConnector;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.network.schedule.ActionShiftData;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.timeblock.SetTimeFragment;
import com.dorvofen.ui.utils.PDString;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;

/**
 * The one server connector call made in this class is the breaks request in processCopyShift;
 * everything else reads local repositories or the role service. The scheduling shift connector and
 * BaseRepository are handed to BaseService by class object.
 */
public class ScheduleActionHandlerService extends
		BaseService<SchedulingShiftServerConnector, BaseRepository> {

	/**
	 * processPositionData, processCopyShift and processMoveShift compare header and target
	 * position ids against this value. checkActionPermissionOnNextPositionForOpenShift compares
	 * against the same value written as a literal. Slots under such a header keep their CREATE
	 * type in position-mode checks, and a copy or move onto such a target keeps the shift's own
	 * employee group.
	 */
	private static final Long NO_POSITION_ID = 999L;

	private RoleRepository roleRepository;

	/**
	 * Looks up the employee whose role ids decide permissions in group, position-base and
	 * next-position modes.
	 */
	private EmployeeRepository employeeRepository;

	/**
	 * Resolves positions either from a list of group ids or from a single group id, for the
	 * position-mode permission checks.
	 */
	private PositionRepository positionRepository;

	/**
	 * Used only by processCopyShift, to fetch breaks for the copied shift's group, employee, date
	 * and times.
	 */
	private BreaksServerConnector breaksServerConnector;

	/**
	 * Supplies the role as an Observable for checkActionPermissionOnEmployeeBase, while
	 * checkActionPermissionOnEmployeeSections reads roleRepository directly.
	 */
	private RoleService roleService;

	/**
	 * Fetches the repositories, the breaks connector and the role service once, so every call on
	 * this instance shares them.
	 */
	public ScheduleActionHandlerService() {
		super(SchedulingShiftServerConnector.class, BaseRepository.class);
		roleRepository = DatabaseManager.getRepository(RoleRepository.class);
		employeeRepository = DatabaseManager
				.getRepository(EmployeeRepository.class);
		positionRepository = DatabaseManager
				.getRepository(PositionRepository.class);
		breaksServerConnector = ServerConnectorFactory
				.getServerConnector(BreaksServerConnector.class);
		roleService = ServiceFactory.getInstance(RoleService.class);
	}

	/**
	 * Checks whether any break rule adjustment applies to the forecast
	 *
	 * @param listBreakRuleAdj
	 *            list break rule adjustment
	 * @return true if one applies to the forecast
	 */
	private boolean checkForecastBreaks(
			List<BreakRuleAdjustment> listBreakRuleAdj) {
		// Checks every adjustment without stopping early and returns true when any applicable
		// value equals Forecast; an empty list gives false. equals is called on getApplicable(),
		// so each entry needs a non-null value there.
		boolean isExpected = false;
		for (BreakRuleAdjustment breakRuleAdjustment : listBreakRuleAdj) {
			if (breakRuleAdjustment.getApplicable().equals("Forecast")) {
				isExpected = true;
			}
		}
		return isExpected;
	}

	/**
	 * Cancel copy or move shift on normal mode
	 *
	 * @param listSubHeader
	 *            List sub header items
	 * @return the same list with copy and move marks cleared
	 * @throws Exception
	 */
	private static List<SubHeaderItem> cancelCopyOrMoveShiftNormal(
			List<SubHeaderItem> listSubHeader) throws Exception {
		// Undoes the marks that the permission checks and the copy flow leave on slots: the dash
		// and copying flags are cleared and NON_ACTION slots become free CREATE slots again. The
		// same list object is changed in place and returned.
		for (SubHeaderItem subHeaderItem : listSubHeader) {
			List<ShiftItem> listShift = subHeaderItem.getSubItems();
			for (ShiftItem shiftItem : listShift) {
				shiftItem.setShowingDash(false);
				shiftItem.setCopying(false);
				if (shiftItem.getType() == Schedule.ShiftStatus.NON_ACTION.getValue())
					shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
			}
		}
		return listSubHeader;
	}

	/**
	 * Cancel copy or move shift on position
	 *
	 * @param listHeaderItem
	 *            List header items
	 * @return the same list with copy and move marks cleared
	 * @throws Exception
	 */
	private static List<HeaderItem> cancelCopyOrMoveShiftOnPosition(
			List<HeaderItem> listHeaderItem) throws Exception {
		// Same reset as the normal-mode version, one level deeper: headers hold sub headers, and
		// sub headers hold the slots.
		for (HeaderItem headerItem : listHeaderItem) {
			List<SubHeaderItem> listSubHeader = headerItem.getSubItems();
			for (SubHeaderItem subHeaderItem : listSubHeader) {
				List<ShiftItem> listShift = subHeaderItem.getSubItems();
				for (ShiftItem shiftItem : listShift) {
					shiftItem.setShowingDash(false);
					shiftItem.setCopying(false);
					if (shiftItem.getType() == Schedule.ShiftStatus.NON_ACTION.getValue())
						shiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
				}
			}
		}
		return listHeaderItem;
	}

	/**
	 * Scans every sub header of every header and keeps the last one whose position id matches,
	 * returning its getDays() slot list with the sub header index and then the header index. A
	 * null id, or no match, gives a new empty list and both indices 0. Example: a match at header
	 * 1, sub header 2 gives (days, 2, 1). Each scanned sub header needs a non-null position id
	 * because the ids are unboxed.
	 */
	private Triple<List<ShiftItem>, Integer, Integer> getListShiftByPositionId(
			Long positionId, List<HeaderItem> listHeaderItem) {
		List<ShiftItem> listShift = new ArrayList<>();
		int shiftGuideIndex = 0;
		int indexHeader = 0;

		if (positionId != null) {
			for (int i = 0; i < listHeaderItem.size(); i++) {
				for (int j = 0; j < listHeaderItem.get(i).getSubItems().size(); j++) {
					SubHeaderItem subHeaderItem = listHeaderItem.get(i)
							.getSubItems().get(j);
					if (positionId.longValue() == subHeaderItem.getPositionId().longValue()) {
						listShift = listHeaderItem.get(i).getSubItems().get(j)
								.getDays();
						shiftGuideIndex = j;
						indexHeader = i;
					}
				}
			}
		}
		return new ImmutableTriple(listShift, shiftGuideIndex, indexHeader);
	}

	/**
	 * Normal-mode counterpart: returns the slot list of the last sub header whose category id
	 * matches, together with its index. A null id, or no match, gives an empty list and index 0.
	 * Each sub header needs a non-null category id because the values are unboxed.
	 */
	private Pair<List<ShiftItem>, Integer> getListShiftInCategoryBy(
			Long categoryId, List<SubHeaderItem> listSubHeaderItem) {
		List<ShiftItem> listShift = new ArrayList<>();
		int indexHeader = 0;

		if (categoryId != null) {
			for (int i = 0; i < listSubHeaderItem.size(); i++) {
				if (categoryId.longValue() == listSubHeaderItem.get(i).getCategoryId().longValue()) {
					listShift = listSubHeaderItem.get(i).getSubItems();
					indexHeader = i;
				}
			}
		}
		return Pair.create(listShift, indexHeader);
	}

	/**
	 * Search shift by shiftId
	 *
	 * @param shiftId
	 *            Id of shift need to search
	 * @return ShiftItem
	 */
	private ShiftItem getShiftById(Long shiftId,
			List<SubHeaderItem> listSubHeaderItem, int rowSize,
			PlandayActivity plandayActivity) {
		// Returns the first slot, scanning rows in order, whose shift id equals shiftId; it
		// returns null when nothing matches or shiftId is null. While the activity is dismissing a
		// copy, it also walks down that slot's column and turns each CREATE slot into NON_ACTION,
		// so nothing below the shift stays free. Example: rowSize 7 and a match at 2 among 21
		// slots visits 2, 9 and 16. rowSize must be positive for this walk to advance.
		for (int i = 0; i < listSubHeaderItem.size(); i++) {
			List<ShiftItem> listShift = listSubHeaderItem.get(i).getSubItems();
			for (int j = 0; j < listShift.size(); j++) {
				if (shiftId != null && listShift.get(j).getShiftId() != null
						&& shiftId.equals(listShift.get(j).getShiftId())) {
					for(int k = j; k < listShift.size(); k = k + rowSize) {
						if(plandayActivity.isShiftCopyDismissing
								&& listShift.get(k).getType() == Schedule.ShiftStatus.CREATE.getValue())
							listShift.get(k).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
					}
					return listShift.get(j);
				}
			}
		}
		return null;
	}

	/**
	 * Search shift by shiftId in the position list
	 *
	 * @param shiftId
	 *            Id of shift need to search
	 * @return ShiftItem
	 */
	private ShiftItem getShiftByIdInPosition(Long shiftId,
			List<HeaderItem> listHeaderItem, int rowSize,
			PlandayActivity plandayActivity) {
		// Same search and the same column walk as getShiftById, run over the getSubItems() list of
		// every sub header of every header.
		for (int i = 0; i < listHeaderItem.size(); i++) {
			for (int j = 0; j < listHeaderItem.get(i).getSubItems().size(); j++) {
				List<ShiftItem> listShift = listHeaderItem.get(i).getSubItems()
						.get(j).getSubItems();
				for (int k = 0; k < listShift.size(); k++)
					if (shiftId != null && listShift.get(k).getShiftId() != null
							&& shiftId.equals(listShift.get(k).getShiftId())) {
						for(int l = k; l < listShift.size(); l = l + rowSize) {
							if(plandayActivity.isShiftCopyDismissing
									&& listShift.get(l).getType() == Schedule.ShiftStatus.CREATE.getValue())
								listShift.get(l).setType(Schedule.ShiftStatus.NON_ACTION.getValue());
						}
						return listShift.get(k);
					}
			}
		}
		return null;
	}

	/**
	 * Convert breaks in shift to break rule adjustments
	 *
	 * @param listBreaksInShift
	 *            list breaksInShift
	 * @return list breakRuleAdjustment
	 */
	private List<BreakRuleAdjustment> convertFromListBreaksInShift(
			List<BreaksInShift> listBreaksInShift) {
		// Builds one adjustment per server break, in the same order; an empty input gives an empty
		// list.
		List<BreakRuleAdjustment> listBreak = new ArrayList<>();
		for (BreaksInShift breaksInShift : listBreaksInShift) {
			BreakRuleAdjustment breakRuleAdjustment = new BreakRuleAdjustment();
			breakRuleAdjustment.setApplicable(breaksInShift.getApplicability());
			breakRuleAdjustment.setBreakRuleId(breaksInShift.getBreakRuleId());
			breakRuleAdjustment.setBreakRuleTitle(breaksInShift.getTitle());
			// The type is chosen by substring of the server's type text. Text containing TimeOfDay
			// maps to TIME_OF_DAY, otherwise text containing TimeAfterStart maps to
			// TIME_AFTER_START, and anything else maps to DISABLE_BREAK. TimeOfDay is tested
			// first, so text holding both maps to TIME_OF_DAY.
			breakRuleAdjustment
					.setType(breaksInShift.getType().contains("TimeOfDay") ? Schedule.BreaksInNextType
							.TIME_OF_DAY.getType()
							: breaksInShift.getType().contains("TimeAfterStart") ? Schedule.BreaksInNextType
									.TIME_AFTER_START.getType()
									: Schedule.BreaksInNextType
											.DISABLE_BREAK.getType());
			// A disabled break keeps no timing, so duration, start time and offset are cleared;
			// the other types carry all three over from the server.
			if (breakRuleAdjustment.getType().equals(Schedule.BreaksInNextType.DISABLE_BREAK
					.getType())) {
				breakRuleAdjustment.setDuration(null);
				breakRuleAdjustment.setStartTime(null);
				breakRuleAdjustment.setStartOffset(null);
			} else {
				breakRuleAdjustment.setDuration(breaksInShift.getDuration());
				breakRuleAdjustment.setStartTime(breaksInShift.getStartTime());
				breakRuleAdjustment.setStartOffset(breaksInShift
						.getStartOffset());
			}

			// chosen is set only when the server type text lacks Disable; otherwise it is left as
			// the new adjustment was constructed.
			if (!breaksInShift.getType().contains("Disable"))
				breakRuleAdjustment.setChosen(true);
			listBreak.add(breakRuleAdjustment);
		}
		return listBreak;
	}

	/**
	 * Handle insert shift on normal mode
	 *
	 * @param shiftCopy
	 *            shift will be inserted
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @param rowSize
	 *            number line days
	 * @param shiftMove
	 *            shift cloned for the new row when not searching a free slot
	 * @param findFreeSlot
	 *            place the shift in the first free slot of its column
	 * @param plandayActivity
	 *            Planday Activity
	 * @return Triple of list, category index and shift index.
	 */
	private Triple<List<SubHeaderItem>, Integer, Integer> handleAddShiftOnUI(
			ShiftItem shiftCopy, List<SubHeaderItem> listSubHeaderItem,
			int rowSize, ShiftItem shiftMove, boolean findFreeSlot,
			boolean isMoving, Activity plandayActivity) {
		// Finds the target row by the shift's category id. When no row matches, listShift is a
		// fresh empty list and indexHeader is 0.
		Pair<List<ShiftItem>, Integer> pair = getListShiftInCategoryBy(
				shiftCopy.getCategoryId(), listSubHeaderItem);
		List<ShiftItem> listShift = pair.first;
		int indexHeader = pair.second;
		SubHeaderItem subHeaderItem = (SubHeaderItem) shiftCopy.getHeader();
		// rowCurrent is the shift's column within its grid row. Without vacation it is
		// positionInCategory in the first row, and positionInCategory − isInRow × rowSize after
		// that; rowSize 7, position 16, isInRow 2 gives 2. With vacation the slots sit one further
		// along and rows count from 1, so position 10, isInRow 2 gives 10 − 7 − 1 = 2. With a
		// free-slot search on a vacation row, positionInCategory is used unchanged.
		int rowCurrent = 0;
		int index = 0;
		if (subHeaderItem != null && subHeaderItem.getHasVacation())
			if (findFreeSlot)
				rowCurrent = shiftCopy.getPositionInCategory();
			else
				rowCurrent = (shiftCopy.getPositionInCategory() < rowSize ?
						shiftCopy.getPositionInCategory()
						: shiftCopy.getPositionInCategory() - (shiftCopy.isInRow() - 1) * rowSize) - 1;
		else if (shiftCopy.getPositionInCategory() < rowSize)
			rowCurrent = shiftCopy.getPositionInCategory();
		else rowCurrent = shiftCopy.getPositionInCategory()
				- shiftCopy.isInRow() * rowSize;
		int position = rowCurrent;
		// With findFreeSlot, the search starts at that column, one further along for a vacation
		// row, and steps down by rowSize until it meets a CREATE slot. Example: rowSize 7, start
		// 2, slots 2 and 9 taken and slot 16 free gives index 16 and inRow 16 / 7 = 2. If no slot
		// is free, index falls back to 0.
		if(findFreeSlot) {
			if (subHeaderItem != null && subHeaderItem.getHasVacation())
				index = position + 1;
			else index = position;
			boolean hasFound = false;
			while (index < listShift.size()) {
				if (listShift.get(index).getType() == Schedule.ShiftStatus.CREATE
						.getValue()) {
					hasFound = true;
					break;
				} else index = index + rowSize;
			}
			if (hasFound) {
				shiftCopy.setLastRow(listShift.get(index).isLastRow());
				shiftCopy.setPositionInCategory(index);
				shiftCopy.setInRow(index / rowSize);
				listShift.get(index).setLastRow(listShift.get(index).isLastRow());
			} else index = 0;
		} else {
			// Without findFreeSlot the shift goes exactly to its own positionInCategory, and that
			// slot, when it exists, takes over the shift's last-row flag.
			index = shiftCopy.getPositionInCategory();
			if(index < listShift.size())
				listShift.get(index).setLastRow(shiftCopy.isLastRow());
		}

		// A row not yet flagged as having shifts loses its last item before the shift is placed.
		// The delete paths here append a hidden NO_SHIFT item when a row is left with only CREATE
		// slots. The flag is then set on the row found by category, so later adds skip this
		// removal.
		if(subHeaderItem != null && !subHeaderItem.getHasShifts())
			listShift.remove(listShift.size() - 1);

		listSubHeaderItem.get(indexHeader).setHasShifts(true);

		// Copies the shift's data onto the existing slot object rather than replacing it, so other
		// holders of that slot see the change. The display name becomes the OpenShift string when
		// the employee id is null or 0, and 3-day mode is on only when rowSize is 3.
		if (index < listShift.size()) {
			ShiftItem currentShiftItem = listShift.get(index);
			currentShiftItem
					.setPositionInCategory(shiftCopy.getPositionInCategory());
			currentShiftItem.setInRow(shiftCopy.isInRow());
			currentShiftItem.setType(shiftCopy.getType());
			currentShiftItem.setDate(shiftCopy.getDate());
			currentShiftItem.setShiftId(shiftCopy.getShiftId());
			currentShiftItem.setEmployeeId(shiftCopy.getEmployeeId());
			currentShiftItem.setEmployeeGroupId(shiftCopy.getEmployeeGroupId());
			currentShiftItem.setEmployeeGroupName(shiftCopy
					.getEmployeeGroupName());
			currentShiftItem.setStartTime(shiftCopy.getStartTime());
			currentShiftItem.setEndTime(shiftCopy.getEndTime());
			currentShiftItem
					.setDisplayName(shiftCopy.getEmployeeId() != null && shiftCopy.getEmployeeId() != 0 ?
							shiftCopy.getDisplayName()
							: new PDString(R.string.OpenShift));
			currentShiftItem.set3DaysMode(rowSize == 3);
			currentShiftItem.setShiftTime(shiftCopy.getShiftTime());
			currentShiftItem.setDay(shiftCopy.getDay());
			currentShiftItem.setHasPunchClock(shiftCopy.getHasPunchClock());
			currentShiftItem.setHasDescription(shiftCopy.getHasDescription());
			currentShiftItem
					.setTimeSheetTypeColor(shiftCopy.getTimeSheetTypeColor());
			currentShiftItem.setTimeSheetTypeId(shiftCopy.getTimeSheetTypeId());
			currentShiftItem.setUsePause(shiftCopy.getUsePause());

			// Placing a shift in the last row grows the grid by one row of rowSize clones, all
			// flagged as last row and numbered isInRow + 1. The clone in the target column is a
			// free CREATE slot and the others are FAKE_SHIFT fillers. Clones come from shiftCopy
			// when searching for a free slot, and from shiftMove otherwise.
			if (shiftCopy.isLastRow()) {
				for (int i = 0; i < rowSize; i++) {
					ShiftItem fakeShiftItem = new ShiftItem(0L)
							.cloneShift(findFreeSlot ? shiftCopy : shiftMove);
					if (i == position) {
						fakeShiftItem
								.setType(Schedule.ShiftStatus.CREATE
										.getValue());
					} else {
						fakeShiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT
								.getValue());
					}
					fakeShiftItem.setLastRow(true);
					// Example without vacation, rowSize 7, isInRow 1: the clones get positions 14
					// to 20. With vacation and isInRow 2 they get 7 + i + 7 + 1, so 15 to 21,
					// which keeps the one-slot offset.
					fakeShiftItem.setPositionInCategory(subHeaderItem != null && subHeaderItem.getHasVacation()
							? (shiftCopy.isInRow() - 1) * rowSize + i + rowSize + 1
							: shiftCopy.isInRow() * rowSize + i + rowSize);
					fakeShiftItem.setInRow(shiftCopy.isInRow() + 1);
					listShift.add(fakeShiftItem);
				}
			} else {
				// Otherwise the slot straight below becomes the column's new free CREATE slot in
				// row isInRow + 1. It is flagged as last row when it lies in the final full row:
				// with 21 slots and rowSize 7, that is any index from (21 / 7 − 1) × 7 = 14 on.
				if (index + rowSize < listShift.size()) {
					listShift.get(index + rowSize).setPositionInCategory(
							index + rowSize);
					listShift.get(index + rowSize).setType(
							Schedule.ShiftStatus.CREATE.getValue());
					listShift.get(index + rowSize).setInRow(
							shiftCopy.isInRow() + 1);
					listShift.get(index + rowSize).setLastRow(
							index + rowSize >= (listShift.size() / rowSize - 1)
									* rowSize);
				}
			}
			// Clears the last-row flag on every slot of the row the shift now occupies. That row
			// starts at isInRow × rowSize, or at (isInRow − 1) × rowSize with vacation, and spans
			// rowSize slots. The clones appended above are in the next row and keep their flag.
			for (int i = subHeaderItem != null && subHeaderItem.getHasVacation() ? (shiftCopy.isInRow() - 1) * rowSize :
					shiftCopy.isInRow() * rowSize; i < (subHeaderItem != null && subHeaderItem.getHasVacation() ?
					(shiftCopy.isInRow() -1) * rowSize : shiftCopy.isInRow() * rowSize) + rowSize; i++) {
				listShift.get(i).setLastRow(false);
			}
		}
		// The triple holds the edited list, the index of the row found by category and the slot
		// index used. addShiftNormalMode stores them as the list, the category index and the shift
		// guide index.
		return new ImmutableTriple(listSubHeaderItem, indexHeader, index);
	}

	/**
	 * Position-mode add. categoryCount plays the part of rowSize, and the slot list is the
	 * getDays() list of the sub header whose position id matches the shift's header. The shift
	 * always goes to its own positionInCategory, with no free-slot search. The shift's header must
	 * be set, because its position id and flags are read without a null check. Returns the list,
	 * the matched sub header index and the matched header index.
	 */
	private Triple<List<HeaderItem>, Integer, Integer> handleAddShiftOnUIPositionMode(
			ShiftItem shiftCopy, List<HeaderItem> listHeaderItem,
			int categoryCount, ShiftItem shiftMove, boolean isMoving, Activity plandayActivity) {
		SubHeaderItem subHeaderItemCopy = (SubHeaderItem) shiftCopy.getHeader();
		// rowCurrentCopy is the column, worked out as in handleAddShiftOnUI. It picks which clone
		// of a new row becomes the CREATE slot.
		int rowCurrentCopy = 0;
		if (subHeaderItemCopy != null && subHeaderItemCopy.getHasVacation())
			rowCurrentCopy = (shiftCopy.getPositionInCategory() < categoryCount ?
					shiftCopy.getPositionInCategory()
					: shiftCopy.getPositionInCategory() - (shiftCopy.isInRow() - 1) * categoryCount) - 1;
		else if (shiftCopy.getPositionInCategory() < categoryCount)
			rowCurrentCopy = shiftCopy.getPositionInCategory();
		else rowCurrentCopy = shiftCopy.getPositionInCategory()
				- shiftCopy.isInRow() * categoryCount;
		int indexCopy = rowCurrentCopy;

		// Get shifts by position id
		Triple<List<ShiftItem>, Integer, Integer> pair = getListShiftByPositionId(subHeaderItemCopy.getPositionId(), listHeaderItem);
		List<ShiftItem> listShift = pair.getLeft();
		int pos = pair.getMiddle();
		int index = pair.getRight();

		int position = shiftCopy.getPositionInCategory();
		if (position < listShift.size())
			listShift.get(position).setLastRow(shiftCopy.isLastRow());

		// As in normal mode, a row without shifts first loses its trailing item, and the matched
		// sub header is then flagged as having shifts.
		if (!subHeaderItemCopy.getHasShifts())
			listShift.remove(listShift.size() - 1);

		listHeaderItem.get(index).getSubItems().get(pos).setHasShifts(true);


		// Same in-place field copy as in normal mode, with the time-sheet type name added.
		if (position < listShift.size()) {
			ShiftItem currentShiftItem = listShift.get(position);
			currentShiftItem.setPositionInCategory(shiftCopy
					.getPositionInCategory());
			currentShiftItem.setInRow(shiftCopy.isInRow());
			currentShiftItem.setType(shiftCopy.getType());
			currentShiftItem.setDate(shiftCopy.getDate());
			currentShiftItem.setShiftId(shiftCopy.getShiftId());
			currentShiftItem.setEmployeeId(shiftCopy.getEmployeeId());
			currentShiftItem.setEmployeeGroupId(shiftCopy.getEmployeeGroupId());
			currentShiftItem.setEmployeeGroupName(shiftCopy
					.getEmployeeGroupName());
			currentShiftItem.setStartTime(shiftCopy.getStartTime());
			currentShiftItem.setEndTime(shiftCopy.getEndTime());
			currentShiftItem
					.setDisplayName(shiftCopy.getEmployeeId() != null && shiftCopy.getEmployeeId() != 0 ?
							shiftCopy.getDisplayName()
							: new PDString(R.string.OpenShift));
			currentShiftItem.set3DaysMode(categoryCount == 3);
			currentShiftItem.setShiftTime(shiftCopy.getShiftTime());
			currentShiftItem.setDay(shiftCopy.getDay());
			currentShiftItem.setHasPunchClock(shiftCopy.getHasPunchClock());
			currentShiftItem.setHasDescription(shiftCopy.getHasDescription());
			currentShiftItem.setTimeSheetTypeName(shiftCopy
					.getTimeSheetTypeName());
			currentShiftItem.setTimeSheetTypeColor(shiftCopy
					.getTimeSheetTypeColor());
			currentShiftItem.setTimeSheetTypeId(shiftCopy.getTimeSheetTypeId());
			currentShiftItem.setUsePause(shiftCopy.getUsePause());

			// Adds a new row of clones, always taken from shiftMove, at isInRow × categoryCount +
			// i + categoryCount, or one further along under the vacation row numbering. Example:
			// categoryCount 7 and isInRow 0 give positions 7 to 13.
			if (shiftCopy.isLastRow()) {

				for (int i = 0; i < categoryCount; i++) {
					ShiftItem fakeShiftItem = new ShiftItem(0L).cloneShift(shiftMove);
					if (i == indexCopy) {
						fakeShiftItem.setType(Schedule.ShiftStatus.CREATE.getValue());
					} else fakeShiftItem.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
					fakeShiftItem.setLastRow(true);
					fakeShiftItem.setPositionInCategory(subHeaderItemCopy.getHasVacation() ?
							(shiftCopy.isInRow() - 1) * categoryCount + i + categoryCount + 1 : shiftCopy.isInRow() * categoryCount + i + categoryCount);
					fakeShiftItem.setInRow(shiftCopy.isInRow() + 1);
					listShift.add(fakeShiftItem);
				}
			} else {
				// Otherwise the slot below becomes free as in normal mode, flagged as last row
				// from index (size / categoryCount − 1) × categoryCount onward.
				if (position + categoryCount < listShift.size()) {
					listShift.get(position + categoryCount).setPositionInCategory(
							position + categoryCount);
					listShift
							.get(position + categoryCount)
							.setType(Schedule.ShiftStatus.CREATE.getValue());
					listShift.get(position + categoryCount).setInRow(
							shiftCopy.isInRow() + 1);
					listShift.get(position + categoryCount).setLastRow(
							position + categoryCount >= (listShift.size()
									/ categoryCount - 1)
									* categoryCount);
				}
			}

			// Clears the last-row flag across the shift's own row, with the same bounds as in
			// handleAddShiftOnUI.
			for (int i = subHeaderItemCopy.getHasVacation() ?
					(shiftCopy.isInRow() - 1) * categoryCount : shiftCopy.isInRow() * categoryCount;
					i < (subHeaderItemCopy.getHasVacation() ? (shiftCopy.isInRow() -1) * categoryCount :
							shiftCopy.isInRow() * categoryCount) + categoryCount; i++) {
				listShift.get(i).setLastRow(false);
			}
		}
		return new ImmutableTriple(listHeaderItem, pos, index);
	}

	/**
	 * Check action permission by role on employee sections.
	 *
	 * @param listHeaderItem
	 *            List header items
	 * @param shiftMove
	 *            shift need to move
	 * @param rowSize
	 *            number line days
	 * @param plandayActivity
	 *            Planday Activity
	 * @param optionalRole
	 *            Role of the shift's employee group
	 * @return List header items
	 * @throws Exception
	 */
	private List<HeaderItem> checkPermissionOnEmployeeSections(List<HeaderItem> listHeaderItem,
			ShiftItem shiftMove, int rowSize, PlandayActivity plandayActivity,
			Optional optionalRole) throws Exception {
		// With no role found, the list is returned untouched and the moved shift gets no marks.
		// Otherwise the ids from the role's getEmployees() decide each row, matched against the
		// row's employee id.
		if (optionalRole.value != null) {
			List<Long> roleIds = ((Role) optionalRole.value).getEmployees();
			for (int i = 0; i < listHeaderItem.size(); i++) {
				List<SubHeaderItem> listSubHeaderItem = ((HeaderItem) listHeaderItem.get(i)).getPositions();
				for (SubHeaderItem subHeaderItem : listSubHeaderItem) {
					// A row whose employee is outside the role loses actions, and its CREATE slots
					// become NON_ACTION except those whose header is an OPEN_FOR_BOOKING row. Any
					// such slot switches the row back to allowed.
					if (!roleIds.contains(subHeaderItem.getEmployeeId())) {
						subHeaderItem.setAllowToDoAction(false);
						List<ShiftItem> listShift = subHeaderItem
								.getSubItems();
						for (ShiftItem shiftItem : listShift) {
							if (shiftItem.getType() == Schedule.ShiftStatus.CREATE
									.getValue()
									&& ((SubHeaderItem) shiftItem
											.getHeader()).getCategoryType() != Schedule.RowType.OPEN_FOR_BOOKING) {
								shiftItem
										.setType(Schedule.ShiftStatus.NON_ACTION
												.getValue());
							}
							if (((SubHeaderItem) shiftItem.getHeader())
									.getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) {
								subHeaderItem.setAllowToDoAction(true);
							}
						}
					} else
						subHeaderItem.setAllowToDoAction(true);
				}
			}
			// The moved or copied shift is looked up after all rows are marked. A copy being
			// dismissed also turns the CREATE slots below it into NON_ACTION and gets the dash
			// mark; a copy in progress gets the copying mark. The two checks are independent, so
			// both marks can be set.
			ShiftItem shiftItem = getShiftByIdInPosition(shiftMove.getShiftId(),
					listHeaderItem, rowSize, plandayActivity);
			boolean isDismissCopying = plandayActivity.isShiftCopyDismissing;

			if (shiftItem != null && isDismissCopying) {
				shiftItem.setShowingDash(true);
			}
			boolean isInProgressCopying = plandayActivity.isShiftCopyInProgress;
			if (shiftItem != null && isInProgressCopying) {
				shiftItem.setCopying(true);
			}
		}
		return listHeaderItem;
	}

	/**
	 * Check action permission by role on employee base mode
	 *
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @param shiftMove
	 *            shift need to move
	 * @param rowSize
	 *            number line days
	 * @param plandayActivity
	 *            Planday Activity
	 * @param role
	 *            Role of the shift's employee group
	 * @return List sub header items
	 * @throws Exception
	 */
	private List<SubHeaderItem> checkPermissionOnEmployeeBase(List<SubHeaderItem> listSubHeaderItem,
			ShiftItem shiftMove, int rowSize, PlandayActivity plandayActivity,
			Role role) throws Exception {
		// Same marking as checkPermissionOnEmployeeSections, but on a flat list of rows, with each
		// row's category id checked against the role's employee ids. A null role leaves everything
		// as it is.
		if (role != null) {
			List<Long> roleIds = role.getEmployees();
			for (SubHeaderItem subHeaderItem : listSubHeaderItem) {
				if (!roleIds.contains(subHeaderItem.getCategoryId())) {
					subHeaderItem.setAllowToDoAction(false);
					List<ShiftItem> listShift = subHeaderItem.getSubItems();
					for (ShiftItem shiftItem : listShift) {
						if (shiftItem.getType() == Schedule.ShiftStatus.CREATE
								.getValue()
								&& ((SubHeaderItem) shiftItem.getHeader())
										.getCategoryType() != Schedule.RowType.OPEN_FOR_BOOKING) {
							shiftItem.setType(Schedule.ShiftStatus.NON_ACTION
									.getValue());
						}
						if (((SubHeaderItem) shiftItem.getHeader())
								.getCategoryType() == Schedule.RowType.OPEN_FOR_BOOKING) {
							subHeaderItem.setAllowToDoAction(true);
						}
					}
				} else
					subHeaderItem.setAllowToDoAction(true);
			}

			ShiftItem shiftItem = getShiftById(shiftMove.getShiftId(),
					listSubHeaderItem, rowSize, plandayActivity);

			boolean isDismissCopying = plandayActivity.isShiftCopyDismissing;
			if (shiftItem != null && isDismissCopying) {
				shiftItem.setShowingDash(true);
			}

			boolean isInProgressCopying = plandayActivity.isShiftCopyInProgress;
			if (shiftItem != null && isInProgressCopying) {
				shiftItem.setCopying(true);
			}
		}
		return listSubHeaderItem;
	}

	/**
	 * Check action permission by its group .
	 *
	 * @param listSubHeaderItem
	 *            List SubHeader items
	 * @param plandayActivity
	 *            Planday Activity
	 * @param shiftMove
	 *            shift need to move
	 * @param rowSize
	 *            number line days
	 * @param employee
	 *            Employee Data
	 * @return List SubHeader items
	 * @throws Exception
	 */
	private List<SubHeaderItem> checkPermissionOnGroup(List<SubHeaderItem> listSubHeaderItem,
			PlandayActivity plandayActivity, ShiftItem shiftMove, int rowSize,
			Optional employee) throws Exception {

		// Group mode matches the employee's role ids against each row's category id.
		// employee.value is null when the repository found nobody, and processCategoryData then
		// returns the rows unchanged.
		return processCategoryData(listSubHeaderItem, plandayActivity,
				shiftMove, rowSize, (Employee) employee.value, true);
	}

	/**
	 * Get roles id be assigned for user
	 *
	 * @param employee
	 *            Employee Data
	 * @return roleIds
	 * @throws Exception
	 */
	private static List<Long> getEmployeeRoles(Optional employee) throws Exception {
		// Unwraps the employee and returns its role ids. An absent employee makes this throw, and
		// RxJava's map passes that on as onError.
		return ((Employee) employee.value).getRoles();
	}

	/**
	 * Get positions by employee groups
	 *
	 * @param listEmployeeGroups
	 *            Employee Groups Id.
	 * @return list Positions
	 * @throws Exception
	 */
	private List<Position> getPositionsByEmployeeGroups(List<Long> listEmployeeGroups)
			throws Exception {
		// The role ids from getEmployeeRoles are passed here as the employee group ids for the
		// position lookup.
		return positionRepository.getPositionByEmployeeGroups(
				listEmployeeGroups);
	}

	/**
	 * Process the correct position following by its role .
	 *
	 * @param listHeaderItem
	 *            List header items
	 * @param plandayActivity
	 *            Planday Activity
	 * @param shiftMove
	 *            shift need to move
	 * @param rowSize
	 *            number line days
	 * @param positions
	 *            List Positions
	 * @return List Header items
	 * @throws Exception
	 */
	private List<HeaderItem> processPositionsForNextPosition(List<HeaderItem> listHeaderItem,
			PlandayActivity plandayActivity, ShiftItem shiftMove, int rowSize,
			List<Position> positions) throws Exception {
		// The next-position and open-shift checks both use processPositionData; they differ only
		// in how the caller gathers the positions.
		return processPositionData(listHeaderItem, plandayActivity, shiftMove,
				rowSize, positions);
	}

	/**
	 * Process the correct position for open shift following by its role .
	 *
	 * @param listHeaderItem
	 *            List header items
	 * @param plandayActivity
	 *            Planday Activity
	 * @param shiftMove
	 *            shift need to move
	 * @param rowSize
	 *            number line days
	 * @param positions
	 *            List Positions
	 * @return List Header items
	 * @throws Exception
	 */
	private List<HeaderItem> processPositionsForOpenShift(List<HeaderItem> listHeaderItem,
			PlandayActivity plandayActivity, ShiftItem shiftMove, int rowSize,
			List<Position> positions) throws Exception {
		return processPositionData(listHeaderItem, plandayActivity, shiftMove,
				rowSize, positions);
	}

	/**
	 * Position-base mode matches the employee's role ids against each row's employee group id
	 * rather than its category id.
	 */
	private List<SubHeaderItem> checkPermissionOnPositionBase(List<SubHeaderItem> listSubHeaderItem,
			PlandayActivity plandayActivity, ShiftItem shiftMove, int rowSize,
			Employee employee) throws Exception {
		return processCategoryData(listSubHeaderItem, plandayActivity, shiftMove,
				rowSize, employee, false);
	}

	/**
	 * Remove shift from the UI on normal mode
	 *
	 * @param shiftNeedToDeleteItem
	 *            Shift will be deleted
	 * @param rowSize
	 *            number line days
	 * @param scheduleViewMode
	 *            current timesheet mode
	 * @param scheduleType
	 *            current duty schedule
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @return Sub header item
	 * @throws Exception
	 */
	private SubHeaderItem applyDeleteShiftOnNormalMode(
			ShiftItem shiftNeedToDeleteItem,
			int rowSize, Schedule.ScheduleViewMode scheduleViewMode,
			Schedule.DutyScheduleType scheduleType, List<SubHeaderItem> listSubHeaderItem)
			throws Exception {
		// Only the header of the deleted shift is passed on; the row list itself has been changed
		// in place.
		Pair<SubHeaderItem, List<SubHeaderItem>> pair = handleDeleteShiftOnUI(
				shiftNeedToDeleteItem, listSubHeaderItem,
				rowSize, scheduleViewMode, scheduleType);
		return (SubHeaderItem) pair.first;
	}

	/**
	 * Remove shift from the UI on position mode
	 *
	 * @param shiftNeedToDeleteItem
	 *            Shift will be deleted
	 * @param rowSize
	 *            number line days
	 * @param listHeaderItem
	 *            List header items
	 * @return SubHeader on position
	 * @throws Exception
	 */
	private SubHeaderItem applyDeleteShiftPositionMode(
			ShiftItem shiftNeedToDeleteItem,
			int rowSize, List<HeaderItem> listHeaderItem) throws Exception {
		// Returns the header of the deleted shift; the slot list of its position has been edited
		// in place.
		Pair<SubHeaderItem, List<HeaderItem>> pair = handleDeleteShiftOnUIPositionMode(
				shiftNeedToDeleteItem, listHeaderItem, rowSize);
		return (SubHeaderItem) pair.first;
	}

	/**
	 * True when the shift's header and the given row share a category id. Both ids are unboxed, so
	 * neither may be null, and the header must be a SubHeaderItem.
	 */
	private static boolean matchesCategory(ShiftItem item, SubHeaderItem subHeaderItem) throws Exception {
		return ((SubHeaderItem) item.getHeader()).getCategoryId().longValue() == subHeaderItem.getCategoryId().longValue();
	}

	/**
	 * Apply edited shift data on normal mode
	 *
	 * @param shiftNeedToEditItem
	 *            Shift will be edited
	 * @param rowSize
	 *            number line days
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @param subHeaderItem
	 *            Sub header item
	 * @return List sub header items
	 * @throws Exception
	 */
	private static List<SubHeaderItem> applyEditShiftOnNormalMode(
			ShiftItem shiftNeedToEditItem,
			int rowSize, List<SubHeaderItem> listSubHeaderItem, SubHeaderItem subHeaderItem) throws Exception {
		// Writes the edited values into the existing slot at the shift's positionInCategory in the
		// matched row; a position past the end changes nothing. The returned value is the whole
		// row list, not only the matched row.
		int position = shiftNeedToEditItem.getPositionInCategory();
		List<ShiftItem> listShift = subHeaderItem.getSubItems();
		if (position < listShift.size()) {
			ShiftItem currentShiftItem = listShift.get(position);
			currentShiftItem.setPositionInCategory(shiftNeedToEditItem
					.getPositionInCategory());
			currentShiftItem.setInRow(shiftNeedToEditItem.isInRow());
			currentShiftItem.setType(shiftNeedToEditItem.getType());
			currentShiftItem.setDate(shiftNeedToEditItem.getDate());
			currentShiftItem.setShiftId(shiftNeedToEditItem.getShiftId());
			currentShiftItem.setEmployeeId(shiftNeedToEditItem.getEmployeeId());
			currentShiftItem.setEmployeeGroupId(shiftNeedToEditItem
					.getEmployeeGroupId());
			currentShiftItem.setEmployeeGroupName(shiftNeedToEditItem
					.getEmployeeGroupName());
			currentShiftItem.setStartTime(shiftNeedToEditItem.getStartTime());
			currentShiftItem.setEndTime(shiftNeedToEditItem.getEndTime());
			currentShiftItem.setDisplayName(shiftNeedToEditItem
					.getDisplayName());
			currentShiftItem.set3DaysMode(rowSize == 3);
			currentShiftItem.setShiftTime(shiftNeedToEditItem.getShiftTime());
			currentShiftItem.setDay(shiftNeedToEditItem.getDay());
			currentShiftItem.setHasPunchClock(shiftNeedToEditItem
					.getHasPunchClock());
			currentShiftItem.setHasDescription(shiftNeedToEditItem
					.getHasDescription());
			currentShiftItem.setTimeSheetTypeColor(shiftNeedToEditItem
					.getTimeSheetTypeColor());
			currentShiftItem.setTimeSheetTypeId(shiftNeedToEditItem
					.getTimeSheetTypeId());
			currentShiftItem.setUsePause(shiftNeedToEditItem.getUsePause());
		}
		return listSubHeaderItem;
	}

	/**
	 * Returns null without touching anything when the shift has no header. Otherwise it finds the
	 * slot list by the header's position id and, when the index exists, overwrites the slot at
	 * positionInCategory, including its position id. An unmatched position id gives an empty list,
	 * so nothing is written.
	 */
	private List<HeaderItem> applyEditShiftPositionMode(
			ShiftItem shiftNeedToEdit, int rowSize, List<HeaderItem> listHeaderItem)
			throws Exception {
		SubHeaderItem subHeaderItem = (SubHeaderItem) shiftNeedToEdit
				.getHeader();
		int position = shiftNeedToEdit.getPositionInCategory();

		if (subHeaderItem == null) {
			return null;
		}

		Triple<List<ShiftItem>, Integer, Integer> pair = getListShiftByPositionId(
				subHeaderItem.getPositionId(), listHeaderItem);
		List<ShiftItem> listShift = pair.getLeft();
		if (position < listShift.size()) {

			ShiftItem currentShiftItem = listShift.get(position);
			currentShiftItem.setPositionInCategory(shiftNeedToEdit
					.getPositionInCategory());

			currentShiftItem.setInRow(shiftNeedToEdit.isInRow());
			currentShiftItem.setType(shiftNeedToEdit.getType());
			currentShiftItem.setDate(shiftNeedToEdit.getDate());
			currentShiftItem.setShiftId(shiftNeedToEdit.getShiftId());
			currentShiftItem.setEmployeeId(shiftNeedToEdit.getEmployeeId());
			currentShiftItem.setEmployeeGroupId(shiftNeedToEdit
					.getEmployeeGroupId());
			currentShiftItem.setEmployeeGroupName(shiftNeedToEdit
					.getEmployeeGroupName());
			currentShiftItem.setStartTime(shiftNeedToEdit.getStartTime());
			currentShiftItem.setEndTime(shiftNeedToEdit.getEndTime());
			currentShiftItem.setDisplayName(shiftNeedToEdit.getDisplayName());
			currentShiftItem.set3DaysMode(rowSize == 3);
			currentShiftItem.setShiftTime(shiftNeedToEdit.getShiftTime());
			currentShiftItem.setDay(shiftNeedToEdit.getDay());
			currentShiftItem.setHasPunchClock(shiftNeedToEdit
					.getHasPunchClock());
			currentShiftItem.setHasDescription(shiftNeedToEdit
					.getHasDescription());
			currentShiftItem.setTimeSheetTypeColor(shiftNeedToEdit
					.getTimeSheetTypeColor());
			currentShiftItem.setTimeSheetTypeId(shiftNeedToEdit
					.getTimeSheetTypeId());
			currentShiftItem.setUsePause(shiftNeedToEdit.getUsePause());
			currentShiftItem.setPositionId(shiftNeedToEdit.getPositionId());
		}

		return listHeaderItem;
	}

	/**
	 * Apply for removing shift on Drag and Drop shift normal mode.
	 *
	 * @param shiftNeedToMoveItem
	 *            Shift is moved
	 * @param rowSize
	 *            number line days
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @return List Sub header items
	 * @throws Exception
	 */
	private List<SubHeaderItem> applyMoveShiftOnNormalModeRemoval(
			ShiftItem shiftNeedToMoveItem, int rowSize,
			List<SubHeaderItem> listSubHeaderItem) throws Exception {
		// Removal runs handleDeleteShiftOnUI with no view mode or duty type, closing the gap the
		// moved shift leaves in its old column.
		Pair<SubHeaderItem, List<SubHeaderItem>> pair = handleDeleteShiftOnUI(
				shiftNeedToMoveItem, listSubHeaderItem, rowSize, null, null);
		return (List) pair.second;
	}

	/**
	 * Apply for adding the moved shift on normal mode
	 *
	 * @param shiftCopy
	 *            shift will be inserted
	 * @param listSubHeaderItem
	 *            List sub header items
	 * @param rowSize
	 *            number line days
	 * @param shiftMove
	 *            shift cloned for a new row
	 * @param plandayActivity
	 *            Planday Activity
	 * @param movedReturn
	 *            List after the removal
	 * @return List Sub header items
	 * @throws Exception
	 */
	private List<SubHeaderItem> applyMoveShiftOnNormalModeAdd(
			ShiftItem shiftCopy,
			List<SubHeaderItem> listSubHeaderItem, int rowSize,
			ShiftItem shiftMove, Activity plandayActivity,
			List<SubHeaderItem> movedReturn) throws Exception {
		// findFreeSlot is false, so the moved shift lands on its own positionInCategory. This
		// works on listSubHeaderItem, the same list object the removal step has just edited, so
		// the add sees the closed gap.
		Triple<List<SubHeaderItem>, Integer, Integer> r = handleAddShiftOnUI(
				shiftCopy, listSubHeaderItem, rowSize,
				shiftMove, false, false, plandayActivity);
		return r.getLeft();
	}

	/**
	 * Apply for delete process for position mode
	 *
	 * @param shiftNeedToMoveItem
	 *            Shift is deleted
	 * @param rowSize
	 *            number line days
	 * @param listHeaderItem
	 *            List header items
	 * @return List HeaderItems
	 * @throws Exception
	 */
	private List<HeaderItem> applyMoveShiftOnPositionModeRemoval(
			ShiftItem shiftNeedToMoveItem, int rowSize,
			List<HeaderItem> listHeaderItem) throws Exception {
		// Reuses the position-mode delete to close the gap in the shift's old column; pair.second
		// is the same header list object that was passed in.
		Pair<SubHeaderItem, List<HeaderItem>> pair = handleDeleteShiftOnUIPositionMode(
				shiftNeedToMoveItem, listHeaderItem, rowSize);
		return (List) pair.second;
	}

	/**
	 * Apply for add process for position mode
	 *
	 * @param shiftCopy
	 *            shift will be inserted
	 * @param rowSize
	 *            number line days
	 * @param shiftMove
	 *            shift cloned for a new row
	 * @param plandayActivity
	 *            Planday Activity
	 * @param listHeaderItem
	 *            List HeaderItem
	 * @return List HeaderItems
	 * @throws Exception
	 */
	private List<HeaderItem> applyMoveShiftOnPositionModeAdd(
			ShiftItem shiftCopy,
			int rowSize, ShiftItem shiftMove,
			Activity plandayActivity, List<HeaderItem> listHeaderItem) throws Exception {
		// Position-mode add at the shift's own positionInCategory, with rowSize passed as
		// categoryCount.
		Triple<List<HeaderItem>, Integer, Integer> r = handleAddShiftOnUIPositionMode(
				shiftCopy, listHeaderItem, rowSize,
				shiftMove, false, plandayActivity);
		return r.getLeft();
	}

	/**
	 * Process the breakRule and conditional for shift clone
	 *
	 * @param shiftItem
	 *            item be clone
	 * @param listBreaksInShift
	 *            list break in shift
	 * @return ShiftItem
	 * @throws Exception
	 */
	private ShiftItem applyProcessCopyShift(ShiftItem shiftItem,
			List<BreaksInShift> listBreaksInShift) throws Exception {
		// Before converting, each server break whose rule id matches one of the shift's existing
		// adjustments takes that adjustment's type, so the copy keeps the source shift's break
		// choices. The ids are compared as int values and must be non-null. With no adjustments,
		// the server types are used as they are.
		if (shiftItem.getBreakRuleAdjustments() != null
				&& !shiftItem.getBreakRuleAdjustments().isEmpty())
			for (int i = 0; i < shiftItem.getBreakRuleAdjustments().size(); i++) {
				for (int j = 0; j < listBreaksInShift.size(); j++) {
					if (shiftItem.getBreakRuleAdjustments().get(i)
							.getBreakRuleId().intValue() == ((BreaksInShift) listBreaksInShift
									.get(j)).getBreakRuleId().intValue()) {
						((BreaksInShift) listBreaksInShift.get(j))
								.setType(shiftItem.getBreakRuleAdjustments()
										.get(i).getType());
					}
				}
			}
		// Adjustments are dropped entirely when any break applies to Forecast or the shift lacks a
		// start or end time; otherwise the converted list replaces the old one. The same shift
		// object is returned in both cases.
		List<BreakRuleAdjustment> listBreakRuleAdj = convertFromListBreaksInShift(listBreaksInShift);
		if (checkForecastBreaks(listBreakRuleAdj)
				|| shiftItem.getStartTime() == null
				|| shiftItem.getEndTime() == null) {
			shiftItem.setBreakRuleAdjustments(null);
			return shiftItem;
		}
		shiftItem.setBreakRuleAdjustments(listBreakRuleAdj);
		return shiftItem;
	}

	private Pair<SubHeaderItem, List<SubHeaderItem>> handleDeleteShiftOnUI(
			ShiftItem shiftNeedToDeleteItem, List<SubHeaderItem> listSubHeaderItem,
			int rowSize, Schedule.ScheduleViewMode scheduleViewMode,
			Schedule.DutyScheduleType scheduleType) {

		// The deleted shift's header must be set, because its category id picks the row. When the
		// position is past the end of that row's list, nothing changes and the header and list
		// come back as they were.
		SubHeaderItem subHeaderItem = (SubHeaderItem) shiftNeedToDeleteItem
				.getHeader();
		Pair<List<ShiftItem>, Integer> pairShifItems = getListShiftInCategoryBy(
				subHeaderItem.getCategoryId(), listSubHeaderItem);
		List<ShiftItem> listShift = pairShifItems.first;
		final int currentPosition = shiftNeedToDeleteItem
				.getPositionInCategory();
		if (currentPosition < listShift.size()) {
			// Walks down the column from the deleted slot, pulling each slot below up by one row
			// so the column closes. A last-row slot that is free or a filler becomes a FAKE_SHIFT
			// filler instead. Example: rowSize 7, 21 slots, delete at 3 with slot 17 a free
			// last-row slot: slot 3 takes slot 10's data, slot 10 takes slot 17's, and slot 17
			// becomes FAKE_SHIFT.
			for (int i = currentPosition; i < listShift.size(); i = i + rowSize) {
				ShiftItem currentShiftItem = listShift.get(i);
				if ((currentShiftItem.isLastRow() && currentShiftItem.getType() == Schedule.ShiftStatus.CREATE
						.getValue())
						|| (currentShiftItem.isLastRow() && currentShiftItem
								.getType() == Schedule.ShiftStatus.FAKE_SHIFT
								.getValue())) {
					currentShiftItem
							.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
				} else {
					// A slot with nothing below it keeps its own data. A copied-up slot gets its
					// own index as position and a row number one less than its source's.
					if (i + rowSize < listShift.size()) {
						currentShiftItem.setType(listShift.get(i + rowSize)
								.getType());
						currentShiftItem.setPositionInCategory(i);
						currentShiftItem.setInRow(listShift.get(i + rowSize)
								.isInRow() - 1);
						currentShiftItem.setDate(listShift.get(i + rowSize)
								.getDate());
						currentShiftItem.setShiftId(listShift.get(i + rowSize)
								.getShiftId());
						currentShiftItem
								.setEmployeeId(listShift.get(i + rowSize)
										.getEmployeeId());
						currentShiftItem.setDisplayName(listShift.get(i
								+ rowSize).getDisplayName());
						currentShiftItem.set3DaysMode(listShift.get(i + rowSize)
								.is3DaysMode());
						currentShiftItem.setShiftTime(listShift.get(i + rowSize)
								.getShiftTime());
						currentShiftItem.setDay(listShift.get(i + rowSize)
								.getDay());
						currentShiftItem.setHasPunchClock(listShift.get(
								i + rowSize).getHasPunchClock());
						currentShiftItem.setHasDescription(listShift.get(
								i + rowSize).getHasDescription());
						currentShiftItem.setTimeSheetTypeColor(listShift.get(
								i + rowSize).getTimeSheetTypeColor());
						currentShiftItem.setTimeSheetTypeId(listShift.get(
								i + rowSize).getTimeSheetTypeId());
						copyGroupAndTimes(currentShiftItem, listShift.get(i + rowSize));
						currentShiftItem.setHeader(subHeaderItem);
					}
				}
			}

			// The last row is dropped when it holds no slot to create a shift
			boolean hasNoCreateSlot = true;
			// Checks the final rowSize slots. For a list shorter than rowSize the start is
			// negative and the loop does not run, so the last row counts as having no CREATE slot.
			for (int i = listShift.size() - rowSize; i >= 0
					&& i < listShift.size(); i++) {
				if (listShift.get(i).getType() == Schedule.ShiftStatus.CREATE
						.getValue()) {
					hasNoCreateSlot = false;
					break;
				}
			}

			int index = listShift.size() - 1;
			if (hasNoCreateSlot) {
				// Removes exactly the last rowSize items, or all of them when fewer remain.
				// Continuing the example, if slots 14 to 20 hold no CREATE slot, slots 20 down to
				// 14 are dropped and 14 slots remain.
				for (int i = index; i > index - rowSize && i >= 0; i--) {
					listShift.remove(i);
				}
			}

			// When every remaining slot is free, including when the list is empty, the last grid
			// row is flagged as last and a hidden NO_SHIFT item is appended at position size. The
			// add paths drop the last item again for a row not yet flagged as having shifts.
			boolean isAllCreate = true;
			for (int i = 0; i < listShift.size(); i++) {
				if (listShift.get(i).getType() != Schedule.ShiftStatus.CREATE
						.getValue()) {
					isAllCreate = false;
					break;
				}
			}
			if (isAllCreate) {
				for (int i = listShift.size() - rowSize; i >= 0
						&& i < listShift.size(); i++) {
					listShift.get(i).setLastRow(true);
				}
				ShiftItem fakeShiftItem = new ShiftItem(0L);
				fakeShiftItem.setType(Schedule.ShiftStatus.NO_SHIFT.getValue());
				fakeShiftItem.setPositionInCategory(listShift.size());
				fakeShiftItem.setHidden(true);
				listShift.add(fakeShiftItem);
			}
		}
		return Pair.create(subHeaderItem, listSubHeaderItem);
	}

	/**
	 * The group and times that a slot pulled up by a deletion takes from the slot below it.
	 */
	private static void copyGroupAndTimes(ShiftItem target, ShiftItem source) {
		target.setEmployeeGroupId(source.getEmployeeGroupId());
		target.setEmployeeGroupName(source.getEmployeeGroupName());
		target.setStartTime(source.getStartTime());
		target.setEndTime(source.getEndTime());
		target.setUsePause(source.getUsePause());
	}

	/**
	 * Position-mode twin of handleDeleteShiftOnUI. The slots are looked up by the header's
	 * position id.
	 */
	private Pair<SubHeaderItem, List<HeaderItem>> handleDeleteShiftOnUIPositionMode(
			ShiftItem shiftNeedToDeleteItem, List<HeaderItem> listHeaderItem, int rowSize) {

		// The header must be set here. An unmatched position id gives an empty list, so the
		// position check below fails and nothing changes.
		SubHeaderItem subHeaderItem = (SubHeaderItem) shiftNeedToDeleteItem
				.getHeader();

		// Get shifts by position id
		List<ShiftItem> listShift = getListShiftByPositionId(
				subHeaderItem.getPositionId(), listHeaderItem).getLeft();
		final int currentPosition = shiftNeedToDeleteItem
				.getPositionInCategory();
		// The column walk, the last-row trim and the all-free placeholder below follow
		// handleDeleteShiftOnUI step for step, with rowSize as the column stride.
		if (currentPosition < listShift.size()) {
			for (int i = currentPosition; i < listShift.size(); i = i + rowSize) {
				ShiftItem currentShiftItem = listShift.get(i);
				if ((currentShiftItem.isLastRow() && currentShiftItem.getType() == Schedule.ShiftStatus.CREATE
						.getValue())
						|| (currentShiftItem.isLastRow() && currentShiftItem
								.getType() == Schedule.ShiftStatus.FAKE_SHIFT
								.getValue())) {
					currentShiftItem
							.setType(Schedule.ShiftStatus.FAKE_SHIFT.getValue());
				} else {
					if (i + rowSize < listShift.size()) {
						currentShiftItem.setType(listShift.get(i + rowSize)
								.getType());
						currentShiftItem.setPositionInCategory(i);
						currentShiftItem.setInRow(listShift.get(i + rowSize)
								.isInRow() - 1);
						currentShiftItem.setDate(listShift.get(i + rowSize)
								.getDate());
						currentShiftItem.setShiftId(listShift.get(i + rowSize)
								.getShiftId());
						currentShiftItem
								.setEmployeeId(listShift.get(i + rowSize)
										.getEmployeeId());
						currentShiftItem.setDisplayName(listShift.get(i
								+ rowSize).getDisplayName());
						currentShiftItem.set3DaysMode(listShift.get(i + rowSize)
								.is3DaysMode());
						currentShiftItem.setShiftTime(listShift.get(i + rowSize)
								.getShiftTime());
						currentShiftItem.setDay(listShift.get(i + rowSize)
								.getDay());
						currentShiftItem.setHasPunchClock(listShift.get(
								i + rowSize).getHasPunchClock());
						currentShiftItem.setHasDescription(listShift.get(
								i + rowSize).getHasDescription());
						currentShiftItem.setTimeSheetTypeColor(listShift.get(
								i + rowSize).getTimeSheetTypeColor());
						currentShiftItem.setTimeSheetTypeId(listShift.get(
								i + rowSize).getTimeSheetTypeId());
						copyGroupAndTimes(currentShiftItem, listShift.get(i + rowSize));
						currentShiftItem.setHeader(subHeaderItem);
					}
				}
			}

			// The last row is dropped when it holds no slot to create a shift
			boolean hasNoCreateSlot = true;
			for (int i = listShift.size() - rowSize; i >= 0
					&& i < listShift.size(); i++) {
				if (listShift.get(i).getType() == Schedule.ShiftStatus.CREATE
						.getValue()) {
					hasNoCreateSlot = false;
					break;
				}
			}

			int index = listShift.size() - 1;
			if (hasNoCreateSlot) {
				for (int i = index; i > index - rowSize && i >= 0; i--) {
					listShift.remove(i);
				}
			}

			boolean isAllCreate = true;
			for (int i = 0; i < listShift.size(); i++) {
				if (listShift.get(i).getType() != Schedule.ShiftStatus.CREATE
						.getValue()) {
					isAllCreate = false;
					break;
				}
			}
			if (isAllCreate) {
				for (int i = listShift.size() - rowSize; i >= 0
						&& i < listShift.size(); i++) {
					listShift.get(i).setLastRow(true);
				}
				ShiftItem fakeShiftItem = new ShiftItem(0L);
				fakeShiftItem.setType(Schedule.ShiftStatus.NO_SHIFT.getValue());
				fakeShiftItem.setPositionInCategory(listShift.size());
				fakeShiftItem.setHidden(true);
				listShift.add(fakeShiftItem);
			}
		}

		return Pair.create(subHeaderItem, listHeaderItem);
	}

	/**
	 * Marks the rows the employee may act on, matched by group or by employee
	 * group, and the shift being moved or copied.
	 */
	private List<SubHeaderItem> processCategoryData(
			List<SubHeaderItem> listSubHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize, Employee employee,
			boolean isGroupBase) {
		// A null employee leaves the rows and the moved shift untouched. Otherwise a row is
		// allowed only when its category id (group base) or its employee group id (otherwise) is
		// among the employee's role ids. Unlike the employee-mode checks there is no
		// OPEN_FOR_BOOKING exception, so every CREATE slot of a disallowed row becomes NON_ACTION.
		if (employee != null) {
			List<Long> roleIds = employee.getRoles();
			for (SubHeaderItem subHeaderItem : listSubHeaderItem) {
				if (!roleIds.contains(isGroupBase ? subHeaderItem.getCategoryId()
						: subHeaderItem.getEmployeeGroupId())) {
					subHeaderItem.setAllowToDoAction(false);
					for (ShiftItem shiftItem : subHeaderItem.getSubItems()) {
						if (shiftItem.getType() == Schedule.ShiftStatus.CREATE
								.getValue()) {
							shiftItem.setType(Schedule.ShiftStatus.NON_ACTION
									.getValue());
						}
					}
				} else
					subHeaderItem.setAllowToDoAction(true);
			}
			// Marks the moved or copied shift after the rows, as the employee-mode checks do.
			ShiftItem shiftItem = getShiftById(shiftMove.getShiftId(),
					listSubHeaderItem, rowSize, plandayActivity);
			if (shiftItem != null && plandayActivity.isShiftCopyDismissing) {
				shiftItem.setShowingDash(true);
			}
			if (shiftItem != null && plandayActivity.isShiftCopyInProgress) {
				shiftItem.setCopying(true);
			}
		}
		return listSubHeaderItem;
	}

	/**
	 * Marks the positions the employee may act on and the shift being moved
	 * or copied.
	 */
	private List<HeaderItem> processPositionData(List<HeaderItem> listHeaderItem,
			PlandayActivity plandayActivity, ShiftItem shiftMove, int rowSize,
			List<Position> positions) {
		// Boxes the position ids as Long so that contains can compare them with the rows' position
		// ids by equals.
		List<Long> positionIds = new ArrayList<>();
		for (Position position : positions) {
			positionIds.add(Long.valueOf(position.getId()));
		}
		// An empty position list changes nothing, not even the marks on the moved shift. For an
		// OPEN moved shift, every row is allowed and no slot is blocked.
		if (!positions.isEmpty()) {
			for (HeaderItem headerItem : listHeaderItem) {
				for (SubHeaderItem subHeaderItem : headerItem.getSubItems()) {
					if (shiftMove.getType() == Schedule.ShiftStatus.OPEN.getValue()) {
						subHeaderItem.setAllowToDoAction(true);
						continue;
					}
					// A row outside the allowed positions loses actions, and its CREATE slots turn
					// NON_ACTION except those whose header has position id NO_POSITION_ID. Any
					// such slot sets the row back to allowed.
					if (!positionIds.contains(subHeaderItem.getPositionId())) {
						subHeaderItem.setAllowToDoAction(false);
						for (ShiftItem shiftItem : subHeaderItem.getSubItems()) {
							if (shiftItem.getType() == Schedule.ShiftStatus.CREATE
									.getValue()
									&& ((SubHeaderItem) shiftItem.getHeader())
											.getPositionId().longValue() != NO_POSITION_ID.longValue()) {
								shiftItem.setType(Schedule.ShiftStatus.NON_ACTION
										.getValue());
							}
							if (((SubHeaderItem) shiftItem.getHeader())
									.getPositionId().longValue() == NO_POSITION_ID.longValue()) {
								subHeaderItem.setAllowToDoAction(true);
							}
						}
					} else
						subHeaderItem.setAllowToDoAction(true);
				}
			}
			// The moved shift is marked last, as in the other checks.
			ShiftItem shiftItem = getShiftByIdInPosition(shiftMove.getShiftId(),
					listHeaderItem, rowSize, plandayActivity);
			if (shiftItem != null && plandayActivity.isShiftCopyDismissing) {
				shiftItem.setShowingDash(true);
			}
			if (shiftItem != null && plandayActivity.isShiftCopyInProgress) {
				shiftItem.setCopying(true);
			}
		}
		return listHeaderItem;
	}

	/**
	 * The grid is edited only when the Observable is subscribed, once per subscription, so a
	 * second subscription applies the add again to the already edited list.
	 */
	public Observable<ActionShiftData> addShiftNormalMode(ShiftItem shiftCopy,
			List<SubHeaderItem> listSubHeaderItem, int rowSize,
			ShiftItem shiftMove, boolean findFreeSlot, boolean isMoving,
			Activity plandayActivity) {
		return Observable.just(listSubHeaderItem).map(listItems -> {
			ActionShiftData actionShiftData = new ActionShiftData();
			Triple<List<SubHeaderItem>, Integer, Integer> triple = handleAddShiftOnUI(
					shiftCopy, listSubHeaderItem, rowSize, shiftMove,
					findFreeSlot, isMoving, plandayActivity);
			actionShiftData.setListSubHeaderItems(triple.getLeft());
			actionShiftData.setCategoryIndex(triple.getMiddle());
			actionShiftData.setShiftGuideIndex(triple.getRight());
			return actionShiftData;
		});
	}

	/**
	 * Wraps handleAddShiftOnUIPositionMode. The triple's middle value, the sub header index,
	 * becomes the position index, and its right value, the header index, becomes the category
	 * index.
	 */
	public Observable<ActionShiftData> addShiftPositionMode(ShiftItem shiftCopy,
			List<HeaderItem> listHeaderItem, int rowSize, ShiftItem shiftMove,
			boolean isMoving, Activity plandayActivity) {
		return Observable.just(listHeaderItem).map(listItems -> {
			ActionShiftData actionShiftData = new ActionShiftData();
			Triple<List<HeaderItem>, Integer, Integer> triple = handleAddShiftOnUIPositionMode(
					shiftCopy, listItems, rowSize, shiftMove, isMoving,
					plandayActivity);
			actionShiftData.setListHeaderItems(triple.getLeft());
			actionShiftData.setPositionIndex(triple.getMiddle());
			actionShiftData.setCategoryIndex(triple.getRight());
			return actionShiftData;
		});
	}

	/**
	 * Resets the copy and move marks on subscription and emits the same list object.
	 */
	public Observable<List<SubHeaderItem>> cancelActionCopyOrMoveShiftNormal(
			List<SubHeaderItem> listSubHeaderItem) {
		return Observable.just(listSubHeaderItem)
				.map(ScheduleActionHandlerService::cancelCopyOrMoveShiftNormal);
	}

	public Observable<List<HeaderItem>> cancelActionCopyOrMoveShiftOnPosition(
			List<HeaderItem> listHeaderItem) {
		return Observable.just(listHeaderItem)
				.map(ScheduleActionHandlerService::cancelCopyOrMoveShiftOnPosition);
	}

	/**
	 * The role comes from the role service's Observable, so the marking runs once the role
	 * arrives. shiftMove's employee group id is read at call time.
	 */
	public Observable<List<SubHeaderItem>> checkActionPermissionOnEmployeeBase(
			List<SubHeaderItem> listSubHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		return roleService.getRoleByIdRx(shiftMove.getEmployeeGroupId())
				.map(role -> checkPermissionOnEmployeeBase(listSubHeaderItem,
						shiftMove, rowSize, plandayActivity, role));
	}

	/**
	 * The role is read from the local repository right away, at call time, and wrapped in Optional
	 * because Observable.just in RxJava 2 rejects null. shiftMove's employee group id must be
	 * non-null because it is unboxed.
	 */
	public Observable<List<HeaderItem>> checkActionPermissionOnEmployeeSections(
			List<HeaderItem> listHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		return Observable.just(new Optional(roleRepository.getRoleById(
				shiftMove.getEmployeeGroupId().longValue())))
				.map(optionalRole -> checkPermissionOnEmployeeSections(
						listHeaderItem, shiftMove, rowSize, plandayActivity,
						optionalRole));
	}

	/**
	 * The employee is looked up at call time and wrapped in Optional. A missing employee reaches
	 * checkPermissionOnGroup as a null value and the rows stay unchanged. shiftMove must carry a
	 * non-null employee id.
	 */
	public Observable<List<SubHeaderItem>> checkActionPermissionOnGroup(
			List<SubHeaderItem> listSubHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		return Observable.just(new Optional(employeeRepository.getEmployeeById(
				shiftMove.getEmployeeId().longValue())))
				.map(employee -> checkPermissionOnGroup(listSubHeaderItem,
						plandayActivity, shiftMove, rowSize, employee));
	}

	/**
	 * Chains the employee, its role ids, the positions for those ids and then the row marking. The
	 * employee lookup runs at call time; a missing employee makes getEmployeeRoles throw, which
	 * arrives as onError.
	 */
	public Observable<List<HeaderItem>> checkActionPermissionOnNextPosition(
			List<HeaderItem> listHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		return Observable.just(new Optional(employeeRepository.getEmployeeById(
				shiftMove.getEmployeeId().longValue())))
				.map(ScheduleActionHandlerService::getEmployeeRoles)
				.map(this::getPositionsByEmployeeGroups)
				.map(positions -> processPositionsForNextPosition(listHeaderItem,
						plandayActivity, shiftMove, rowSize, positions));
	}

	/**
	 * The repository query runs at call time. The shift's header must be set with a non-null
	 * position id, and the chosen group id must be non-null, because both are unboxed.
	 */
	public Observable<List<HeaderItem>> checkActionPermissionOnNextPositionForOpenShift(
			List<HeaderItem> listHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		// Rows without a position fall back to the shift's own employee group
		long employeeGroupId = ((SubHeaderItem) shiftMove.getHeader()).getEmployeeGroupId() != null
				&& ((SubHeaderItem) shiftMove.getHeader()).getPositionId().longValue() != 999L
				? ((SubHeaderItem) shiftMove.getHeader()).getEmployeeGroupId()
				: shiftMove.getEmployeeGroupId();
		return Observable.just(positionRepository.getPositionByEmployeeGroupId(employeeGroupId))
				.map(positions -> processPositionsForOpenShift(listHeaderItem,
						plandayActivity, shiftMove, rowSize, positions));
	}

	/**
	 * The employee is looked up at call time and handed as it is to processCategoryData's
	 * employee-group matching.
	 */
	public Observable<List<SubHeaderItem>> checkActionPermissionOnPositionBase(
			List<SubHeaderItem> listSubHeaderItem, PlandayActivity plandayActivity,
			ShiftItem shiftMove, int rowSize) {
		return Observable.just(employeeRepository.getEmployeeById(
				shiftMove.getEmployeeId().longValue()))
				.map(employee -> checkPermissionOnPositionBase(listSubHeaderItem,
						plandayActivity, shiftMove, rowSize, employee));
	}

	/**
	 * Edits the row list on subscription and emits the deleted shift's header. View mode and duty
	 * type are passed through to handleDeleteShiftOnUI.
	 */
	public Observable<SubHeaderItem> deleteShiftOnNormalMode(
			ShiftItem shiftNeedToDeleteItem, List<SubHeaderItem> listSubHeaderItem,
			int rowSize, Schedule.ScheduleViewMode scheduleViewMode,
			Schedule.DutyScheduleType scheduleType) {
		return Observable.just(listSubHeaderItem)
				.map(listItems -> applyDeleteShiftOnNormalMode(shiftNeedToDeleteItem,
						rowSize, scheduleViewMode, scheduleType, listItems));
	}

	/**
	 * Position-mode delete; emits the header of the deleted shift.
	 */
	public Observable<SubHeaderItem> deleteShiftPositionMode(
			ShiftItem shiftNeedToDeleteItem, List<HeaderItem> listHeaderItem,
			int rowSize) {
		return Observable.just(listHeaderItem)
				.map(listItems -> applyDeleteShiftPositionMode(shiftNeedToDeleteItem,
						rowSize, listItems));
	}

	/**
	 * Emits the whole row list once for each row whose category id matches the shift's header,
	 * after editing that row's slot, and emits nothing when no row matches. Rows are tested in
	 * order on subscription.
	 */
	public Observable<List<SubHeaderItem>> editShiftOnNormalMode(
			ShiftItem shiftNeedToEditItem, List<SubHeaderItem> listSubHeaderItem,
			int rowSize) {
		return Observable.fromIterable(listSubHeaderItem)
				.filter(subHeaderItem -> matchesCategory(shiftNeedToEditItem, subHeaderItem))
				.map(subHeaderItem -> applyEditShiftOnNormalMode(shiftNeedToEditItem,
						rowSize, listSubHeaderItem, subHeaderItem));
	}

	/**
	 * Edits on subscription and emits the header list; the no-header case returns null from
	 * applyEditShiftPositionMode.
	 */
	public Observable<List<HeaderItem>> editShiftPositionMode(
			ShiftItem shiftNeedToEdit, List<HeaderItem> listHeaderItem, int rowSize) {
		return Observable.just(listHeaderItem)
				.map(listItems -> applyEditShiftPositionMode(shiftNeedToEdit,
						rowSize, listItems));
	}

	/**
	 * Removes the moved shift from its old place, then adds the shift at its
	 * new place on normal mode.
	 */
	public Observable<List<SubHeaderItem>> moveShiftOnNormalMode(
			ShiftItem shiftCopy, ShiftItem shiftNeedToMoveItem,
			List<SubHeaderItem> listSubHeaderItem, int rowSize,
			ShiftItem shiftMove, Activity plandayActivity) {
		// Removal runs before the add in the same chain, so the shift is placed into a grid whose
		// old column is already closed up.
		return Observable.just(listSubHeaderItem)
				.map(listItems -> applyMoveShiftOnNormalModeRemoval(
						shiftNeedToMoveItem, rowSize, listItems))
				.map(movedReturn -> applyMoveShiftOnNormalModeAdd(shiftCopy,
						listSubHeaderItem, rowSize, shiftMove, plandayActivity,
						movedReturn));
	}

	/**
	 * Removes the moved shift from its old place, then adds the shift at its
	 * new place on position mode.
	 */
	public Observable<List<HeaderItem>> moveShiftOnPositionMode(
			ShiftItem shiftCopy, ShiftItem shiftNeedToMoveItem,
			List<HeaderItem> listHeaderItem, int rowSize, ShiftItem shiftMove,
			Activity plandayActivity) {
		// Both steps work on the single header list object: removal first, then the add at the
		// shift's own positionInCategory.
		return Observable.just(listHeaderItem)
				.map(listItems -> applyMoveShiftOnPositionModeRemoval(
						shiftNeedToMoveItem, rowSize, listItems))
				.map(movedReturn -> applyMoveShiftOnPositionModeAdd(shiftCopy,
						rowSize, shiftMove, plandayActivity, movedReturn));
	}

	/**
	 * Prepares a copy of a shift for the target cell and loads its breaks
	 * when both employee group and employee are known.
	 */
	public Observable<ShiftItem> processCopyShift(ShiftItem shiftItem,
			ShiftItem originalShift, ShiftItem targetShift, Department department,
			Schedule.ScheduleViewMode scheduleViewMode,
			Schedule.DutyScheduleType scheduleType, boolean asOpenShift) {
		// Ids are reset to 0 so the copy does not carry the source shift's identity. These edits
		// run at call time, before any subscription. Placement, department, header and draft flag
		// all come from the target cell.
		shiftItem.setId(0L);
		shiftItem.setShiftId(0L);
		shiftItem.setDate(targetShift.getDate());
		shiftItem.setDay(targetShift.getDay());
		shiftItem.setInRow(targetShift.isInRow());
		shiftItem.setLastRow(targetShift.isLastRow());
		shiftItem.setPositionInCategory(targetShift.getPositionInCategory());
		shiftItem.setPositionInRow(targetShift.getPositionInRow());
		shiftItem.setDepartmentId(department.getId());
		shiftItem.setHeader(targetShift.getHeader());
		shiftItem.setDraftShift(targetShift.isDraftShift());
		// How group, position and employee are set depends on the view mode. Next position base
		// takes the target's group only when the target's position id is not NO_POSITION_ID. The
		// other modes fall back to the source shift's position when the target has none. Position
		// base clears the group, so no breaks are fetched there.
		switch (scheduleViewMode) {
			case NEXT_POSITION_BASE:
				if (targetShift.getPositionId().longValue() != NO_POSITION_ID.longValue()) {
					shiftItem.setEmployeeGroupId(targetShift.getEmployeeGroupId());
				}
				shiftItem.setPositionId(targetShift.getPositionId());
				break;
			case GROUP_BASE:
				shiftItem.setPositionId(targetShift.getPositionId() != null
						? targetShift.getPositionId() : originalShift.getPositionId());
				shiftItem.setEmployeeGroupId(targetShift.getEmployeeGroupId());
				break;
			case POSITION_BASE:
				shiftItem.setPositionId(targetShift.getPositionId() != null
						? targetShift.getPositionId() : originalShift.getPositionId());
				shiftItem.setEmployeeGroupId(null);
				break;
			// Employee modes take the target's employee, and a target row of type OPEN_FOR_BOOKING
			// turns the copy into an OPEN shift.
			case EMPLOYEE_SECTIONS:
			case EMPLOYEE_BASE:
				shiftItem.setPositionId(targetShift.getPositionId() != null
						? targetShift.getPositionId() : originalShift.getPositionId());
				shiftItem.setEmployeeId(targetShift.getEmployeeId());
				if (((SubHeaderItem) targetShift.getHeader()).getCategoryType()
						== Schedule.RowType.OPEN_FOR_BOOKING) {
					shiftItem.setType(Schedule.ShiftStatus.OPEN.getValue());
				}
				break;
			default:
				break;
		}
		// In employee base mode an open-shift copy drops its employee and, when the target's
		// employee id is nonzero, allows only that employee; the target's employee id must be
		// non-null. With no employee, the breaks request below is skipped.
		if (asOpenShift && scheduleViewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
			shiftItem.setEmployeeId(null);
			if (targetShift.getEmployeeId().longValue() != 0L) {
				shiftItem.getAllowedEmployeeList().clear();
				shiftItem.getAllowedEmployeeList().add(targetShift.getEmployeeId());
			}
		}
		// Breaks are fetched only when both group and employee are known, for the target date and
		// the copy's times, and applyProcessCopyShift merges the response. Otherwise the shift is
		// emitted as prepared.
		if (shiftItem.getEmployeeGroupId() != null && shiftItem.getEmployeeId() != null) {
			return breaksServerConnector.getAllBreaksInShiftRX(department.getId(),
					shiftItem.getEmployeeGroupId(),
					CalendarUtils.formatDate(targetShift.getDate()),
					SetTimeFragment.formatTime(shiftItem.getStartTime()),
					SetTimeFragment.formatTime(shiftItem.getEndTime()),
					shiftItem.getEmployeeId())
					.map(listBreaksInShift -> applyProcessCopyShift(shiftItem,
							listBreaksInShift));
		}
		return Observable.just(shiftItem);
	}

	/**
	 * Moves a shift to the target cell.
	 */
	public Observable<ShiftItem> processMoveShift(ShiftItem shiftItem,
			ShiftItem originalShift, ShiftItem targetShift, Department department,
			Schedule.ScheduleViewMode scheduleViewMode, boolean asOpenShift) {
		// Unlike processCopyShift, this keeps the shift's ids, sets the category id from the
		// target header and never calls the server. All edits happen at call time, and the same
		// object is emitted.
		shiftItem.setDate(targetShift.getDate());
		shiftItem.setDay(targetShift.getDay());
		shiftItem.setInRow(targetShift.isInRow());
		shiftItem.setLastRow(targetShift.isLastRow());
		shiftItem.setPositionInCategory(targetShift.getPositionInCategory());
		shiftItem.setPositionInRow(targetShift.getPositionInRow());
		shiftItem.setDepartmentId(department.getId());
		shiftItem.setHeader(targetShift.getHeader());
		shiftItem.setCategoryId(((SubHeaderItem) targetShift.getHeader()).getCategoryId());
		shiftItem.setDraftShift(targetShift.isDraftShift());
		// Next position base sets group and position the same way the copy does.
		if (scheduleViewMode == Schedule.ScheduleViewMode.NEXT_POSITION_BASE) {
			if (targetShift.getPositionId().longValue() != NO_POSITION_ID.longValue()) {
				shiftItem.setEmployeeGroupId(targetShift.getEmployeeGroupId());
			}
			shiftItem.setPositionId(targetShift.getPositionId());
		} else if (scheduleViewMode == Schedule.ScheduleViewMode.EMPLOYEE_BASE) {
			// Employee base takes the target's employee. As an open shift it instead clears the
			// employee and allows only the target's employee when that id is nonzero. An
			// OPEN_FOR_BOOKING target row makes the shift OPEN.
			shiftItem.setPositionId(targetShift.getPositionId() != null
					? targetShift.getPositionId() : originalShift.getPositionId());
			if (asOpenShift) {
				shiftItem.setEmployeeId(null);
				if (targetShift.getEmployeeId().longValue() != 0L) {
					shiftItem.getAllowedEmployeeList().clear();
					shiftItem.getAllowedEmployeeList().add(targetShift.getEmployeeId());
				}
			} else {
				shiftItem.setEmployeeId(targetShift.getEmployeeId());
			}
			if (((SubHeaderItem) targetShift.getHeader()).getCategoryType()
					== Schedule.RowType.OPEN_FOR_BOOKING) {
				shiftItem.setType(Schedule.ShiftStatus.OPEN.getValue());
			}
		} else if (scheduleViewMode == Schedule.ScheduleViewMode.GROUP_BASE) {
			// Group base copies the target's group and its position, falling back to the source's
			// position. Other view modes change only the placement fields set above.
			shiftItem.setPositionId(targetShift.getPositionId() != null
					? targetShift.getPositionId() : originalShift.getPositionId());
			shiftItem.setEmployeeGroupId(targetShift.getEmployeeGroupId());
		}
		return Observable.just(shiftItem);
	}
}
