// Java text moved unchanged out of ShareMediaAction.java: kind 0, which nothing constructs (the media
// top bar builds kind 1, the share of the ticked clips); MediaScreenViewModel.runWithContext exists
// nowhere. Kept out of the build.
            case 0: {
                MediaScreenViewModel viewModel = this.viewModel;
                Context context = this.context;
                viewModel.runWithContext(context);
                return done;
            }
