package planday.features.absencerequests.view.component.sections
