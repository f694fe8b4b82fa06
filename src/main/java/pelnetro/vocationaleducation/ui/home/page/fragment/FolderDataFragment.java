/*
 * Lists the entries passed in its arguments in a vertical RecyclerView. onCreateView only inflates
 * the layout and finds the list. onActivityCreated then reads the arguments and attaches a
 * FolderDataRecycleAdapter built from them.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.adpter.FolderDataRecycleAdapter;

public class FolderDataFragment extends Fragment {

    private RecyclerView rvDoc;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doc, container, false);
        rvDoc = (RecyclerView) view.findViewById(R.id.rv_doc);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rvDoc has already been found when the adapter is attached.
        initData();
    }

    private void initData() {
        // The fragment must be created with an arguments bundle holding a parcelable list under
        // "file_data".
        Bundle bundle = getArguments();
        ArrayList fileData = bundle.getParcelableArrayList("file_data");

        // getBoolean returns false when "is_image" is absent. The flag is passed to the adapter
        // unchanged.
        boolean isImage = bundle.getBoolean("is_image");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvDoc.setLayoutManager(manager);

        FolderDataRecycleAdapter adapter = new FolderDataRecycleAdapter(getContext(), fileData, isImage);
        rvDoc.setAdapter(adapter);
    }

}
